/*
 * ThreadFactory with two fixed behaviours: mode 0, built for a DispatchExecutor, makes
 * max-priority threads that all share one name, while mode 1 numbers its threads from an
 * AtomicInteger.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object delegate;
    public final int mode;

    public NamedThreadFactory(DispatchExecutor executor) {
        this.mode = 0;
        this.delegate = executor;
    }

    public NamedThreadFactory() {
        this.mode = 1;
        // The counter starts at 1, so the first thread's name ends in 1.
        this.delegate = new AtomicInteger(1);
    }

    public final Thread newThread(Runnable runnable) {
        int i = this.mode;
        Object state = this.delegate;
        switch (i) {
            case 0:
                Thread newThread = new Thread(runnable);
                newThread.setPriority(10);
                newThread.setName("CameraX-camerax_high_priority");
                return newThread;
            default:
                // getAndIncrement gives each concurrent caller a distinct number, so successive
                // threads get the suffixes 1, 2, 3 and so on.
                return new Thread(runnable, String.format("firebase-installations-executor-" + "%d", new Object[]{Integer.valueOf(((AtomicInteger) state).getAndIncrement())}));
        }
    }
}
