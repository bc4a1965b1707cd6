/*
 * Wraps WorkManager's storage-not-low tracker; the states it reports reach the listening
 * controllers through the base class.
 */
package app.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Tracks whether storage is not low (a Boolean state). */
public final class StorageNotLowTracker extends ConstraintTracker {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(new androidx.work.impl.constraints.trackers.StorageNotLowTracker(context, taskExecutor));
    }
}
