/*
 * Shows a camera preview through a SurfaceView. onSurfaceRequested replaces the parent's children
 * with a new view sized to the request and registers surfaceCallback. It then posts a kind 0
 * TaskRunnable that hands the request to that callback on the UI thread. getBitmap copies the live
 * surface into a bitmap and blocks the caller until the copy reports back.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class SurfaceImpl extends PreviewImpl {

    public SurfaceView surfaceView;
    public final SurfaceCallback surfaceCallback = new SurfaceCallback(this);

    public listeners.CompletionListener completionListener;

    public SurfaceImpl(PreviewView previewView, PreviewTransform transform) {
        super(previewView, transform);
    }

    @Override
    public final View getPreview() {
        return this.surfaceView;
    }

    @Override
    public final Bitmap getBitmap() {
        SurfaceView view = this.surfaceView;
        // Returns null before the first request, or when the surface is absent or no longer valid,
        // since there is nothing to copy.
        if (view == null || view.getHolder().getSurface() == null || !this.surfaceView.getHolder().getSurface().isValid()) {
            return null;
        }
        // The bitmap is sized to the view on screen, not to the requested resolution.
        Bitmap createBitmap = Bitmap.createBitmap(this.surfaceView.getWidth(), this.surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        SurfaceView copySource = this.surfaceView;
        // The copy reports on a thread of its own, and the bitmap is returned once it has, so the
        // caller gets its pixels.
        HandlerThread copyThread = new HandlerThread("pixelCopyRequest Thread");
        copyThread.start();
        Semaphore copied = new Semaphore(0);
        PixelCopyListener listener = new PixelCopyListener();
        PixelCopyHelper.requestCopy(copySource, createBitmap, result -> {
            listener.onPixelCopyFinished(result);
            copied.release();
        }, new Handler(copyThread.getLooper()));
        // Waits without reacting to interrupts. The bitmap is returned even when the copy failed,
        // because failure is only logged.
        copied.acquireUninterruptibly();
        // A helper thread is started for each call and is quit here, after its callback has run.
        copyThread.quitSafely();
        return createBitmap;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest request, listeners.CompletionListener listener) {
        this.resolution = request.getResolution();
        this.completionListener = listener;
        FrameLayout frameLayout = this.parent;
        // These getClass calls throw NullPointerException if the parent or the resolution is null,
        // before any view is made.
        frameLayout.getClass();
        ((Size) this.resolution).getClass();
        SurfaceView view = new SurfaceView(frameLayout.getContext());
        this.surfaceView = view;
        view.setLayoutParams(new FrameLayout.LayoutParams(((Size) this.resolution).getWidth(), ((Size) this.resolution).getHeight()));
        // Afterwards the parent holds only the new view.
        frameLayout.removeAllViews();
        frameLayout.addView(this.surfaceView);
        this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        Context context = this.surfaceView.getContext();
        Executor executor = ContextCompat.getMainExecutor(context);
        androidx.activity.b_2 task = new androidx.activity.b_2(this, 22);
        // The completion task runs on the main executor once the request is cancelled.
        request.addRequestCancellationListener(executor, task);
        // Posting defers the handover until the view is attached and the callback is registered.
        this.surfaceView.post(new TaskRunnable(0, this, request));
    }

    @Override
    public final ListenableFuture waitForNextFrame() {
        // The future is already complete, so nothing waits on a frame.
        return Futures.immediateFuture(null);
    }
}
