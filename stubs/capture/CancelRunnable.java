// Replacement for a CameraX lambda (R8-merged, kind 0): it cancels the future it holds.
package capture;

import java.util.concurrent.Future;

public final class CancelRunnable implements Runnable {
    public final Future future;

    public CancelRunnable(Future future, int kind) {
        this.future = future;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}
