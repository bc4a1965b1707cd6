/*
 * Wraps WorkManager's battery-not-low tracker so its state changes reach the controllers through
 * the shared base class.
 */
package app.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Tracks whether the battery is not low (a Boolean state). */
public final class BatteryNotLowTracker extends ConstraintTracker {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(new androidx.work.impl.constraints.trackers.BatteryNotLowTracker(context, taskExecutor));
    }
}
