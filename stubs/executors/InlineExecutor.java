// Stand-in for Firebase Remote Config's client (runs each task at once on the calling thread),
// which is not served here.
package executors;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
