/*
 * Gets WorkManager's network tracker from a factory function rather than a constructor. The base
 * class relays each NetworkState it reports to the controllers.
 */
package app.trackers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Tracks the active network: connected, validated, metered, not roaming (a NetworkState). */
public final class NetworkStateTracker extends ConstraintTracker {
    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(NetworkStateTrackerKt.NetworkStateTracker(context, taskExecutor));
    }
}
