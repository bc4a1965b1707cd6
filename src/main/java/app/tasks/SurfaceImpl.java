package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;

import core.PreviewRequest;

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
        // Returns null unless the view exists and its surface is present and valid.
        if (view == null || view.getHolder().getSurface() == null || !this.surfaceView.getHolder().getSurface().isValid()) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(this.surfaceView.getWidth(), this.surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        SurfaceView copySource = this.surfaceView;
        // The bitmap is returned at once; its pixels are set only after the listener reports
        // success.
        PixelCopyHelper.requestCopy(copySource, createBitmap, new PixelCopyListener(), copySource.getHandler());
        return createBitmap;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onSurfaceRequested(PreviewRequest request, listeners.CompletionListener listener) {
        this.resolution = request.resolution;
        this.completionListener = listener;
        FrameLayout frameLayout = this.parent;
        // These getClass calls throw if the parent or the resolution is null.
        frameLayout.getClass();
        ((Size) this.resolution).getClass();
        SurfaceView view = new SurfaceView(frameLayout.getContext());
        this.surfaceView = view;
        view.setLayoutParams(new FrameLayout.LayoutParams(((Size) this.resolution).getWidth(), ((Size) this.resolution).getHeight()));
        // Removes any previous preview so only the new SurfaceView is in the parent.
        frameLayout.removeAllViews();
        frameLayout.addView(this.surfaceView);
        this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        Context context = this.surfaceView.getContext();
        Object lock = compat.ContextLocks.LOCK;
        Executor executor = executors.MainExecutors.mainExecutor(context);
        androidx.activity.b_2 task = new androidx.activity.b_2(this, 22);
        futures.BaseFuture future = request.completion.future;
        // The completion task runs on the main executor and is skipped when the request has no
        // future.
        if (future != null) {
            future.addListener(task, executor);
        }
        // Posting delays the request handoff until the view's queue runs, after the holder
        // callback is added.
        this.surfaceView.post(new TaskRunnable(0, this, request));
    }

    @Override
    public final results.PendingResult waitForNextFrame() {
        // Always an already completed result holding null.
        return resultutil.Results.immediate(null);
    }
}
