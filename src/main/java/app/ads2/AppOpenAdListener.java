/*
 * Handles app-open ad events. On close or failure it runs the stored done action and then sets
 * AdManager.adShowing, forwards any non-null revenue value to AdManager.trackAdRevenue, and on
 * show clears a flag on the AppOpenManager instance and posts a DelayedTask to run after 800 ms.
 */
package app.ads2;

import android.os.Handler;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdValue;

import app.adevents.AdEventListener;
import app.util.DelayedTask;

public final class AppOpenAdListener implements AdEventListener {

    public final com.facebook.internal.InterstitialDoneAction target;

    public AppOpenAdListener(com.facebook.internal.InterstitialDoneAction target) {
        this.target = target;
    }

    @Override
    public final void onAdClosed() {
        target.run();
        // The flag is set after the action has run, so the action still sees the earlier value of
        // adShowing.
        AdManager.adShowing = true;
    }

    @Override
    public final void onAdFailed() {
        target.run();
        AdManager.adShowing = true;
    }

    @Override
    public final void onPaidEvent(AdValue adValue, String adUnitId) {
        if (adValue != null) {
            AdManager.trackAdRevenue(adValue, adUnitId);
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdShowed() {
        AppOpenManager.e().j = false;
        // A Handler built with no argument binds to the calling thread's Looper, so this callback
        // must arrive on a thread that has one.
        new Handler().postDelayed(new DelayedTask(2), 800L);
    }
}
