/*
 * Holds one tracker per constraint, all built with the same application context and task executor.
 * getInstance is synchronized and rebuilds the whole set when the application context differs from
 * the stored one. Otherwise a later call keeps the old set and its executor, even when a different
 * executor is passed.
 */
package app.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The trackers that the constraint controllers share, one set per application. */
public final class Trackers {
    private static Trackers instance;
    private final Context context;
    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    private Trackers(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        batteryChargingTracker = new BatteryChargingTracker(context, taskExecutor);
        batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
        networkStateTracker = new NetworkStateTracker(context, taskExecutor);
        storageNotLowTracker = new StorageNotLowTracker(context, taskExecutor);
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        // Using the application context means that any activity or service context of the app maps
        // to the same instance.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new Trackers(appContext, taskExecutor);
        }
        return instance;
    }
}
