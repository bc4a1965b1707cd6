/*
 * Adapts WorkManager's battery-charging tracker to this base class, which relays each reported
 * state to the controllers.
 */
package app.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Tracks whether the device is charging (a Boolean state). */
public final class BatteryChargingTracker extends ConstraintTracker {
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(new androidx.work.impl.constraints.trackers.BatteryChargingTracker(context, taskExecutor));
    }
}
