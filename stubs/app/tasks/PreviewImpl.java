// Replacement for CameraX PreviewView's preview implementation base class (package-private in
// camera-view): the view that shows the camera preview inside the PreviewView (parent), and the
// resolution of the surface it was last asked for.
package app.tasks;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import listeners.CompletionListener;

public abstract class PreviewImpl {
    public Size resolution;
    public final FrameLayout parent;

    /**
     * The transform is dropped in this stub, whereas CameraX's PreviewViewImplementation keeps it
     * alongside the parent.
     */
    public PreviewImpl(PreviewView previewView, PreviewTransform transform) {
        this.parent = previewView;
    }

    public abstract View getPreview();

    public abstract Bitmap getBitmap();

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onSurfaceRequested(SurfaceRequest request, CompletionListener listener);

    public abstract ListenableFuture waitForNextFrame();
}
