/*
 * One controller class covering several constraints, chosen by kind. Kind selects the shared
 * tracker in trackerFor, the spec field tested in matches, and how matchesState reads the state.
 * Kinds 2 and 3 work on NetworkState values; the others work on Boolean values.
 */
package app.constraints;

import android.content.Context;

import androidx.work.NetworkType;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import app.trackers.BatteryChargingTracker;
import app.trackers.BatteryNotLowTracker;
import app.trackers.ConstraintTracker;
import app.trackers.NetworkStateTracker;
import app.trackers.StorageNotLowTracker;
import app.trackers.Trackers;
import app.work.ActionCallback;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkStateController extends ConstraintController {

    /**
     * 0 is charging, 1 is battery not low, 2 is connected, 3 is unmetered and 4 is storage not
     * low.
     */
    public final int kind;

    /**
     * Kinds 2 and 3 share the one network state tracker; kind 0, and any kind this switch does not
     * list, gets the charging tracker.
     */
    private static ConstraintTracker trackerFor(Context context, TaskExecutor taskExecutor, int kind) {
        switch (kind) {
            case 1:
                return (BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker;
            case 2:
                return (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker;
            case 3:
                return (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker;
            case 4:
                return (StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker;
            default:
                return (BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker;
        }
    }

    public NetworkStateController(Context context, TaskExecutor taskExecutor, int kind) {
        super(trackerFor(context, taskExecutor, kind));
        this.kind = kind;
    }

    @Override
    public final boolean matches(ActionCallback workSpec) {
        // Kind 3 accepts both UNMETERED and TEMPORARILY_UNMETERED specs; kind 4 and any other
        // unlisted kind test requiresStorageNotLow.
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED || workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    /**
     * Returns true when the network does not satisfy the constraint. For a connected, validated
     * but metered network, kind 2 gives false (met) and kind 3 gives true (unmet).
     */
    public final boolean isRestricted(NetworkState state) {
        switch (this.kind) {
            case 2:
                return !(state.isConnected() && state.isValidated());
            default:
                return !state.isConnected() || state.isMetered();
        }
    }

    /**
     * Returns the inverse of the tracker's Boolean, so a true reading such as charging becomes
     * false, which means met; the kind 1 branch assigns the same value again.
     */
    public final boolean negate(Boolean boolObj) {
        boolean z = boolObj;
        if (this.kind == 1) {
            z = boolObj;
        }
        return !z;
    }

    @Override
    public final boolean matchesState(Object state) {
        // The cast must match the tracker from trackerFor: kinds 2 and 3 get a NetworkState,
        // the rest a Boolean.
        switch (kind) {
            case 0:
                return negate((Boolean) state);
            case 1:
                return negate((Boolean) state);
            case 2:
                return isRestricted((NetworkState) state);
            case 3:
                return isRestricted((NetworkState) state);
            default:
                return negate((Boolean) state);
        }
    }
}
