// Replacement for CameraX PreviewView's "surface no longer in use" listener, which the camera-view
// library keeps package-private.
package listeners;

public interface CompletionListener {
    void onComplete();
}
