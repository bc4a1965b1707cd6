/*
 * Ends a pending interstitial wait as a failure, in a fixed order. It detaches the activity's
 * observers from the slot's owner state, dismisses the shared dialog, then calls onAdFailed.
 */
package app.runnables;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdsSettings;
import app.ads2.InterstitialAdListener;
import app.tasks.CacheEditor;

/**
 * Fires when an interstitial has not come on screen in time: stop waiting for the slot, drop the
 * loading dialog and tell the listener the ad failed, so the flow goes on. Showing the ad cancels
 * it.
 */
public final class TimeoutRunnable implements Runnable {
    public final CacheEditor slot;
    public final Activity activity;
    public final InterstitialAdListener listener;
    public final int kind;

    public TimeoutRunnable(CacheEditor slot, Activity activity, InterstitialAdListener listener, int kind) {
        this.slot = slot;
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Observers are removed first, so they are gone before the listener's failure handling
        // runs.
        slot.getOwnerState().removeObservers((LifecycleOwner) activity);
        AdsSettings.dismissDialog();
        listener.onAdFailed();
    }
}
