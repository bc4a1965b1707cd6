// Replacement for a library's media task (the library is not identified): its work, started on the
// shared executor.
package media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SoundTask {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Runnable work;

    public SoundTask(Runnable work) {
        this.work = work;
    }

    public void start() {
        executor.execute(work);
    }
}
