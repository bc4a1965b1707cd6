/*
 * Wraps a Callable as a one-shot RunnableScheduledFuture that is due at an absolute wall-clock
 * time in milliseconds. resultFuture, built by CallbackToFutureAdapter, holds the result state,
 * and cancel, get, isDone and isCancelled all delegate to it. run calls the callable only when a
 * completer is present in future, and passes the value or exception to that completer. Ordering
 * against other Delayed items uses the time left.
 */
package concurrent;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.facebook.b0_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedFuture implements RunnableScheduledFuture {
    public final Callable callable;
    public final ListenableFuture resultFuture;
    /**
     * Absolute due time in epoch milliseconds, taken from runAtMillis; getDelay measures against
     * it.
     */
    public final long completerRef;
    public final AtomicReference future = new AtomicReference((Object) null);

    public DelayedFuture(Handler handler, long runAtMillis, Callable task) {
        completerRef = runAtMillis;
        callable = task;
        resultFuture = CallbackToFutureAdapter.getFuture(new b0_2(this, handler, task, 8));
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return resultFuture.cancel(mayInterruptIfRunning);
    }

    /**
     * Earlier due time sorts first; other must be a Delayed or the cast throws ClassCastException.
     */
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return resultFuture.get();
    }

    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return resultFuture.get(timeout, timeUnit);
    }

    public final long getDelay(TimeUnit timeUnit) {
        // Time left turns negative once the due time has passed; a due time 1500 ms ahead gives 1
        // in SECONDS because convert truncates.
        return timeUnit.convert(this.completerRef - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public final boolean isCancelled() {
        return resultFuture.isCancelled();
    }

    public final boolean isDone() {
        return resultFuture.isDone();
    }

    public final boolean isPeriodic() {
        return false;
    }

    public final void run() {
        // getAndSet(null) hands the completer to one caller only, so repeated or concurrent run
        // calls invoke the callable at most once per stored completer.
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.future.getAndSet((Object) null);
        if (completer != null) {
            try {
                completer.set(this.callable.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }
}
