// Replacement for CameraX PreviewView's SurfaceView callback (package-private in camera-view): it
// holds the pending surface request and hands the SurfaceView's surface to it once the surface has
// the requested size.
package app.tasks;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.core.content.ContextCompat;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final SurfaceImpl owner;
    public SurfaceRequest request;
    public Size targetSize;
    public boolean surfaceProvided;
    private Size currentSize;
    private SurfaceHolder holder;

    public SurfaceCallback(SurfaceImpl owner) {
        this.owner = owner;
    }

    /** Tells a request that was not served yet that no surface will come for it. */
    public final void cancelPending() {
        if (request != null && !surfaceProvided) {
            request.willNotProvideSurface();
        }
    }

    /** Provides the surface once it exists with the requested size; true once provided. */
    public final boolean tryToComplete() {
        if (surfaceProvided || request == null || targetSize == null || !targetSize.equals(currentSize)) {
            return false;
        }
        Surface surface = holder.getSurface();
        if (surface == null) {
            return false;
        }
        // When the camera releases the surface, this stub only logs. CameraX's
        // SurfaceViewImplementation also calls its surface-not-in-use listener at that point.
        request.provideSurface(surface, ContextCompat.getMainExecutor(owner.parent.getContext()), result -> Logger.d("SurfaceViewImpl", "Safe to release surface."));
        surfaceProvided = true;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.d("SurfaceViewImpl", "Surface created.");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        currentSize = new Size(width, height);
        tryToComplete();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (surfaceProvided) {
            request.invalidate();
        } else {
            cancelPending();
        }
        surfaceProvided = false;
        request = null;
        currentSize = null;
        targetSize = null;
        this.holder = null;
    }
}
