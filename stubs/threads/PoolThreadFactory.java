// Replacement for the thread factory of the library pool that concurrent.PoolExecutor is (the
// library is not identified): it names each thread after the pool and a running number.
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import concurrent.PoolExecutor;

public final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    public PoolThreadFactory(PoolExecutor pool) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "PoolExecutor-" + count.getAndIncrement());
    }
}
