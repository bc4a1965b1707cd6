/*
 * Defers one of many unrelated small actions behind a single Runnable. The constructor stores a
 * target object and an integer selector, and run() casts the target to the type that selector
 * expects and performs one action on it. The actions include invalidating a menu, closing
 * sessions, releasing surfaces, stopping threads and starting sound playback. Each selector must
 * be paired with a target of the matching type, or the cast in run() throws ClassCastException.
 */
package androidx.activity;

import android.os.HandlerThread;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import checks.KotlinChecks;

import com.adjust.sdk.ActivityHandler;
import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;

import compat.CompatCallback;

import core.Controller;
import core.PendingWork;
import core.Pipeline;
import core.Request;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import media.SoundTask;

import app.tasks.SurfaceImpl;

import session.ActivityHolder;
import session.SessionCloser;
import session.SessionStateCallback;
import session.SessionTask;
import session.StateHolder;

public final class b_2 implements Runnable {
    /**
     * Target of the deferred action; its runtime type must match the type that the branch chosen
     * by b casts it to.
     */
    public final Object c;
    /**
     * Selector for the branch run() takes; values with no case of their own, such as 3 or 8, fall
     * into the default branch.
     */
    public final int b;

    public b_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    // runs the task selected by b on the object held in c
    @Override
    public final void run() {
        int type = this.b;
        boolean stateMatches = true;
        switch (type) {
            case 0:
                ((ComponentActivity) this.c).invalidateMenu();
                return;
            case 1:
                // Runs the stored runnable at most once: it is cleared after running, so a
                // repeated run finds null and does nothing.
                ComponentActivity.ReportFullyDrawnExecutorApi16Impl holder = (ComponentActivity.ReportFullyDrawnExecutorApi16Impl) this.c;
                Runnable runnable = holder.mRunnable;
                if (runnable != null) {
                    runnable.run();
                    holder.mRunnable = null;
                    return;
                }
                return;
            case 2:
                // The reporter's own report runnable: it reports once no reporter is left.
                FullyDrawnReporter reporter = (FullyDrawnReporter) this.c;
                reporter.addReporter();
                reporter.removeReporter();
                return;
            case 4:
                ((Runnable) this.c).run();
                return;
            case 5:
                ActivityHolder activityHolder = (ActivityHolder) this.c;
                // A cancelled holder does nothing, so the state check below only runs for live
                // holders.
                if (activityHolder.cancelled) {
                    return;
                }
                if (((StateHolder) activityHolder.state).device.mode != 6) {
                    stateMatches = false;
                }
                // Throws IllegalStateException unless the device mode is 6; only past this check
                // does it choose between retry and reset.
                Preconditions.checkState(stateMatches, null);
                // shouldRetry picks retry(true) over reset(true); exactly one of the two runs.
                if (((StateHolder) activityHolder.state).shouldRetry()) {
                    ((StateHolder) activityHolder.state).device.retry(true);
                    return;
                } else {
                    ((StateHolder) activityHolder.state).device.reset(true);
                    return;
                }
            case 6:
                ((SessionCloser) this.c).close();
                return;
            case 7:
                LinkedHashSet<SessionStateCallback> sessionCallbacks = (LinkedHashSet) this.c;
                for (SessionStateCallback sessionCallback : sessionCallbacks) {
                    // Each callback is handed itself as the argument.
                    sessionCallback.onClosed(sessionCallback);
                }
                return;
            case 9:
                SessionStateCallback stateCallback = (SessionStateCallback) this.c;
                stateCallback.onReady(stateCallback);
                return;
            case 10:
                SessionTask.execute((SessionTask) this.c);
                return;
            case 11:
                compat.CompatUtils.apply(((CompatCallback) this.c).target);
                return;
            case 12:
                ((CallbackToFutureAdapter.Completer) this.c).set(null);
                return;
            case 13:
                core.RequestQueue queue = (core.RequestQueue) this.c;
                // Under the queue lock, the finished request is cleared and a waiting one, if any,
                // is taken out of pending before it is processed, so it cannot be handed over
                // twice.
                synchronized (queue.lock) {
                    queue.current = null;
                    Request request = queue.pending;
                    if (request != null) {
                        queue.pending = null;
                        queue.process(request);
                    }
                    return;
                }
            case 14:
                ((ExecutorService) this.c).shutdown();
                return;
            case 15:
                ((Controller) this.c).stop();
                return;
            case 16:
                ((HandlerThread) this.c).quitSafely();
                return;
            case 17:
                Pipeline pipeline = (Pipeline) this.c;
                synchronized (pipeline.lock) {
                    // The closed flag is read and set under the lock, so the teardown runs once
                    // and a second run skips it.
                    if (!pipeline.closed) {
                        // Teardown order: detach and close the reader, release the surface, then
                        // notify the listener.
                        pipeline.reader.detach();
                        pipeline.reader.close();
                        pipeline.surface.release();
                        pipeline.listener.onClosed();
                        pipeline.closed = true;
                    }
                    return;
                }
            case 18:
                ((PendingWork) this.c).future.cancel(true);
                return;
            case 19:
                ((Surface) this.c).release();
                return;
            case 20:
                session.DeviceStateCallback deviceCallback = (session.DeviceStateCallback) this.c;
                // Only mode 2 triggers reset(false); any other mode leaves the device untouched.
                if (deviceCallback.device.mode == 2) {
                    deviceCallback.device.reset(false);
                    return;
                }
                return;
            case 22:
                SurfaceImpl surface = (SurfaceImpl) this.c;
                listeners.CompletionListener callback = surface.completionListener;
                // The completion listener fires at most once and is dropped afterwards.
                if (callback != null) {
                    callback.onComplete();
                    surface.completionListener = null;
                    return;
                }
                return;
            case 24:
                androidx.lifecycle.ProcessLifecycleOwner lifecycleOwner = (androidx.lifecycle.ProcessLifecycleOwner) this.c;
                KotlinChecks.checkNotNullParameter(lifecycleOwner, "this$0");
                // The owner's own dispatch: ON_PAUSE when no activity is resumed, then ON_STOP
                // when none is started either.
                lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 25:
                ActivityHandler.b((ActivityHandler) this.c);
                return;
            case 26:
                InputStream inputStream = (InputStream) this.c;
                ioutil.StreamUtils.closeQuietly(inputStream);
                return;
            case 27:
                SoundTask soundTask = (SoundTask) this.c;
                soundTask.start();
                return;
            case 28:
                PrankSoundActivity activity = (PrankSoundActivity) this.c;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // The button shows the pause icon before playback starts.
                activity.getBinding().btnPlay.setImageResource(R.drawable.pause);
                activity.playSound();
                return;
            default:
                // Every selector without its own case lands here, so c must then be a
                // SoundDetailActivityAnimal.
                SoundDetailActivityAnimal detailActivity = (SoundDetailActivityAnimal) this.c;
                KotlinChecks.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.showPauseButton();
                detailActivity.playSound();
                return;
        }
    }
}
