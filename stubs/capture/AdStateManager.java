// Replacement for the CameraX runtime instance (its name in the recovered code is not the
// library's; CameraX keeps these internals private): the executor camera work runs on, and the ids
// of the host's cameras once it is initialised.
package capture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class AdStateManager {
    public final Executor executor;
    public volatile List<String> cameraIds = new ArrayList<>();

    public AdStateManager(Executor executor) {
        this.executor = executor;
    }
}
