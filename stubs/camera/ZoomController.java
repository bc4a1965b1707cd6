// Replacement for CameraX camera2's zoom control (camera-camera2 is not served): the executor its
// work runs on and the zoom state last applied.
package camera;

import androidx.camera.core.ZoomState;

import java.util.concurrent.Executor;

public final class ZoomController {
    public final Object executor;
    public volatile ZoomState zoomState;

    public ZoomController(Executor executor) {
        this.executor = executor;
    }
}
