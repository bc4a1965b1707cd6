/*
 * Checks DelayedFuture, which holds a handler, an absolute due time in milliseconds and a
 * callable. postIn builds one that is due delayMillis from now, whose callable records its thread
 * and counts each call, and posts it to the main-looper handler for the remaining delay that
 * getDelay reports. The tests then advance the main looper's clock to check three things: the
 * callable runs once, at its time, on the looper's thread; a later run is ignored; and cancel
 * takes the post off the handler so that nothing runs.
 */
package concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DelayedFutureTest {
    /**
     * Tasks posted here run only when a test advances the main looper, which is how the tests
     * control time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicInteger calls = new AtomicInteger();
    private final AtomicReference<Thread> ranOn = new AtomicReference<>();

    private DelayedFuture postIn(long delayMillis) {
        // The due time is absolute. With delayMillis 1000 it is now plus 1000, and getDelay turns
        // it back into about 1000 ms for postDelayed.
        DelayedFuture future = new DelayedFuture(handler, System.currentTimeMillis() + delayMillis, () -> {
            ranOn.set(Thread.currentThread());
            return "result " + calls.incrementAndGet();
        });
        handler.postDelayed(future, future.getDelay(TimeUnit.MILLISECONDS));
        return future;
    }

    @Test
    public void runsItsCallableOnceAtItsTimeOnItsHandler() throws Exception {
        DelayedFuture future = postIn(1000);
        // 900 ms is short of the 1000 ms due time, so nothing may have run yet.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(0, calls.get());
        assertFalse(future.isDone());

        // Another 100 ms reaches the due time exactly, so the post fires and get returns without
        // blocking.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("result 1", future.get());
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());

        // A second run after completion must not call the callable again.
        future.run();
        assertEquals(1, calls.get());
    }

    @Test
    public void aCancelledFutureNeverRunsItsCallable() {
        DelayedFuture future = postIn(1000);
        assertTrue(future.cancel(true));
        assertTrue(future.isCancelled());
        // Cancelling also removes the pending post from the handler.
        assertFalse(handler.hasCallbacks(future));

        // The cancelled callable must not be called by a direct run, nor by the 2 s idle that
        // covers the original 1 s delay.
        future.run();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, calls.get());
    }
}
