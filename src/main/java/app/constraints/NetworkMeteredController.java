/*
 * Constraint controller for work that needs a metered network. It uses the shared network state
 * tracker, selects specs whose required network type is METERED, and reports the constraint as
 * unmet unless the network is both connected and metered.
 */
package app.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import app.trackers.NetworkStateTracker;
import app.trackers.Trackers;
import app.work.ActionCallback;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkMeteredController extends ConstraintController {

    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matches(ActionCallback workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean matchesState(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Returns true, meaning unmet, when the network is disconnected or not metered; for
        // example, connected but unmetered Wi-Fi gives true, while connected and metered gives
        // false.
        return !networkState.isConnected() || !networkState.isMetered();
    }
}
