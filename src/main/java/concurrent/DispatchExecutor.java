/*
 * Executor whose constructor fixes one of three backends: its own single-thread ExecutorService,
 * an Android Handler, or a supplied ExecutorService that gets each task wrapped first.
 */
package concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class DispatchExecutor implements Executor {
    public static volatile DispatchExecutor instance = null;
    public final Object delegate;
    public final int mode;

    public DispatchExecutor(ExecutorService delegate) {
        this.mode = 2;
        this.delegate = delegate;
    }

    public DispatchExecutor(Handler handler) {
        this.mode = 1;
        this.delegate = handler;
    }

    public DispatchExecutor() {
        this.mode = 0;
        // Passing this selects NamedThreadFactory mode 0, so the single worker runs at priority 10
        // under a fixed name.
        this.delegate = Executors.newSingleThreadExecutor(new NamedThreadFactory(this));
    }

    @Override
    public final void execute(Runnable runnable) {
        final int mode = this.mode;
        final Object delegate = this.delegate;
        switch (mode) {
            case 0:
                ((ExecutorService) delegate).execute(runnable);
                return;
            case 1:
                Handler handler = (Handler) delegate;
                // Forces a NullPointerException for a null task before anything is posted.
                runnable.getClass();
                // post returns false when the message cannot be queued, for example while the
                // looper is quitting; that becomes RejectedExecutionException.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            // Mode 2, set by the ExecutorService constructor.
            default:
                ((Executor) delegate).execute(new androidx.activity.e_2(runnable, 28));
                return;
        }
    }
}
