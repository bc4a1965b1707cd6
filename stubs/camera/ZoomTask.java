// Replacement for CameraX camera2's zoom submission (an R8-merged lambda, kind 1): it applies the
// zoom state to the controller and completes the completer.
package camera;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ZoomTask implements Runnable {
    public final ZoomController zoom;
    public final CallbackToFutureAdapter.Completer completer;
    public final ZoomState value;

    public ZoomTask(ZoomController zoom, CallbackToFutureAdapter.Completer completer, ZoomState value, int kind) {
        this.zoom = zoom;
        this.completer = completer;
        this.value = value;
    }

    @Override
    public void run() {
        zoom.zoomState = value;
        // Completes at once here, whereas CameraX completes only after a capture result shows the
        // new zoom.
        completer.set(null);
    }
}
