/*
 * Executor whose mode picks where a task runs: 1 starts a new, unpooled thread for each task, and
 * 2 posts it to the MainThreadAsyncHandler singleton. 0, 3 and any other value run it
 * synchronously on the caller's thread, so its exceptions reach the caller.
 */
package concurrent;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.MainThreadAsyncHandler;

public final class ModeExecutor implements Executor {
    public static volatile ModeExecutor instance = null;

    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                new Thread(runnable).start();
                return;
            case 2:
                MainThreadAsyncHandler.getInstance().post(runnable);
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
        }
    }
}
