/*
 * Bridges a TaskCallbacks attach event to a task's completion. When attached, it registers a
 * TaskCompleteListener with code 1 on the task from taskSource, so initAdsAndConsent runs when
 * that task finishes.
 */
package app.ads2;

import app.callbacks.TaskCallbacks;
import app.callbacks.TaskHandle;
import app.callbacks.TaskResult;
import app.callbacks.TaskSource;

import app.ui.SplashAdsLoader;

public final class TaskCallbackAdapter implements TaskCallbacks {
    public final TaskSource taskSource;
    public final SplashAdsLoader completeListener;

    public TaskCallbackAdapter(TaskSource taskSource, SplashAdsLoader completeListener) {
        this.taskSource = taskSource;
        this.completeListener = completeListener;
    }

    @Override // app.callbacks.TaskCallbacks
    public final void onAttach(TaskHandle handle) {
        // Code 1 selects the immediate path in TaskCompleteListener, with no delay.
        this.taskSource.getTask().addOnCompleteListener(new TaskCompleteListener(completeListener, 1));
    }

    @Override // app.callbacks.TaskCallbacks
    public final void onRelease(TaskResult sender) {
    }
}
