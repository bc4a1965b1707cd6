/*
 * Decides at run time between showing and failing. It reads the interstitial from slot.written and
 * shows it only when one is there and the activity's lifecycle is at least RESUMED. Before
 * showing, it installs a PaidInterstitialCallback built from the same handler, slot and listener.
 * Otherwise it clears every pending callback and message on handler, not only the timeout, then
 * dismisses the dialog through AdsSettings and reports failure.
 */
package app.runnables;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdsSettings;
import app.ads.PaidInterstitialCallback;
import app.ads2.InterstitialAdListener;
import app.tasks.CacheEditor;

/**
 * Shows the interstitial held in the slot, with its paid events reported. When the slot holds none
 * or the activity is no longer in front, the timeout on handler is dropped and the listener is told
 * the ad failed, so the flow goes on.
 */
public final class ShowRunnable implements Runnable {
    public final CacheEditor slot;
    public final Activity activity;
    public final InterstitialAdListener listener;
    public final Handler handler;
    public final int kind;

    public ShowRunnable(CacheEditor slot, Activity activity, InterstitialAdListener listener, Handler handler, int kind) {
        this.slot = slot;
        this.activity = activity;
        this.listener = listener;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialAd ad = (InterstitialAd) slot.written;
        // The activity is cast to LifecycleOwner, so it must be one. A paused or stopped activity
        // fails the RESUMED check and takes the failure path.
        if (ad != null && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ad.setFullScreenContentCallback(new PaidInterstitialCallback(activity, handler, slot, listener, ad));
            ad.show(activity);
            return;
        }
        handler.removeCallbacksAndMessages(null);
        AdsSettings.dismissDialog();
        listener.onAdFailed();
    }
}
