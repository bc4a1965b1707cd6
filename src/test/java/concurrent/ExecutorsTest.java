/*
 * Checks where each executor runs a task. ModeExecutor's int chooses inline (0), a new thread (1)
 * or a post to the main looper (2). DispatchExecutor runs on a named maximum-priority thread by
 * default, posts to a given Handler and refuses work once that handler's looper has quit, or hands
 * work to a given ExecutorService. PoolExecutor runs on its own PoolExecutor- threads by default,
 * or posts to the main handler when it is built from a b0_2 given that handler. The shared task
 * records its thread and opens a latch, and awaitRun waits on that latch for up to 5 s, so a task
 * that never runs fails the test instead of hanging it.
 */
package concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.b0_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    private final AtomicReference<Thread> ranOn = new AtomicReference<>();
    private final CountDownLatch ran = new CountDownLatch(1);
    private final Runnable task = () -> {
        ranOn.set(Thread.currentThread());
        ran.countDown();
    };

    private Thread awaitRun() throws InterruptedException {
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        return ranOn.get();
    }

    @Test
    public void modeExecutorRunsInlineOnANewThreadOrOnTheMainThread() throws Exception {
        new ModeExecutor(0).execute(task);
        // Mode 0 has already run the task when execute returns, so no waiting is needed.
        assertSame(Thread.currentThread(), ranOn.get());

        // Mode 1 runs off the test thread, so this case gets its own latch and thread record.
        CountDownLatch started = new CountDownLatch(1);
        AtomicReference<Thread> other = new AtomicReference<>();
        new ModeExecutor(1).execute(() -> {
            other.set(Thread.currentThread());
            started.countDown();
        });
        assertTrue(started.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), other.get());

        // Cleared so that the next assertion proves mode 2 has not run the task by the time
        // execute returns.
        ranOn.set(null);
        new ModeExecutor(2).execute(task);
        assertEquals(null, ranOn.get());
        // The posted task runs only when the main looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void dispatchExecutorRunsOnItsHighPriorityThread() throws Exception {
        new DispatchExecutor().execute(task);
        Thread thread = awaitRun();
        // The name and priority identify the dedicated thread that the no-argument
        // DispatchExecutor uses.
        assertEquals("CameraX-camerax_high_priority", thread.getName());
        assertEquals(Thread.MAX_PRIORITY, thread.getPriority());
    }

    @Test
    public void dispatchExecutorPostsToItsHandlerAndThrowsOnceItsLooperQuits() throws Exception {
        HandlerThread handlerThread = new HandlerThread("dispatch");
        handlerThread.start();
        DispatchExecutor executor = new DispatchExecutor(new Handler(handlerThread.getLooper()));
        executor.execute(task);
        assertSame(handlerThread, awaitRun());

        // Quitting and then joining the thread makes sure the looper has stopped before the next
        // post.
        handlerThread.quit();
        handlerThread.join(5000);
        try {
            executor.execute(() -> { });
            // Reached only if execute returned normally. On a quit looper Handler.post returns
            // false, and the executor is expected to turn that into RejectedExecutionException.
            throw new AssertionError("a post to a quit looper must be rejected");
        } catch (RejectedExecutionException expected) {
        }
    }

    @Test
    public void dispatchExecutorHandsTheTaskToItsService() throws Exception {
        ExecutorService service = Executors.newSingleThreadExecutor(r -> new Thread(r, "service"));
        new DispatchExecutor(service).execute(task);
        assertEquals("service", awaitRun().getName());
        // Shutting the service down ends its worker thread.
        service.shutdown();
    }

    @Test
    public void poolExecutorRunsOnItsPoolOrPostsToItsHandler() throws Exception {
        new PoolExecutor().execute(task);
        assertTrue(awaitRun().getName().startsWith("PoolExecutor-"));

        Handler main = new Handler(Looper.getMainLooper());
        AtomicReference<Thread> posted = new AtomicReference<>();
        // Given the main handler, PoolExecutor posts there instead of using its pool, so the task
        // waits for the idle below.
        new PoolExecutor(new b0_2(null, main, null, 8)).execute(() -> posted.set(Thread.currentThread()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), posted.get());
    }
}
