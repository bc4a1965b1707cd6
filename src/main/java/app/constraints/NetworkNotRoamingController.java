/*
 * Constraint controller for work that must not run while roaming. It uses the shared network state
 * tracker, selects specs whose required network type is NOT_ROAMING, and reports the constraint as
 * unmet unless the network is both connected and not roaming.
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

public final class NetworkNotRoamingController extends ConstraintController {

    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matches(ActionCallback workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean matchesState(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Returns true, meaning unmet, when the network is disconnected or roaming; for example,
        // connected while roaming gives true, while connected and not roaming gives false.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
