/*
 * Executor backed either by a fixed pool of two threads made by threads.PoolThreadFactory, or by a
 * Handler read from the d field of a b0_2 holder.
 */
package concurrent;

import android.os.Handler;

import com.facebook.b0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PoolExecutor implements Executor {
    public static volatile PoolExecutor instance = null;
    public final Object delegate;
    public final int mode;

    public PoolExecutor() {
        this.mode = 0;
        // At most two workers run; extra tasks wait in the pool's queue.
        this.delegate = Executors.newFixedThreadPool(2, new threads.PoolThreadFactory(this));
    }

    public PoolExecutor(b0_2 handlerHolder) {
        this.mode = 1;
        this.delegate = handlerHolder;
    }

    @Override
    public final void execute(Runnable runnable) {
        final Object state = this.delegate;
        final int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                ((ExecutorService) state).execute(runnable);
                return;
            default:
                ((Handler) ((b0_2) state).d).post(runnable);
                return;
        }
    }
}
