// Replacement for the CameraX runtime instance (CameraX keeps these internals private): the
// executor camera work runs on, and the ids of the host's cameras once it is initialised.
package capture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CameraX {
    public final Executor executor;
    public volatile List<String> cameraIds = new ArrayList<>();

    public CameraX(Executor executor) {
        this.executor = executor;
    }
}
