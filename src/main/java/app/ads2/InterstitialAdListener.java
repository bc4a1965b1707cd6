/*
 * Handles interstitial ad events. Close and failure go through the same steps: optionally request
 * the next interstitial, run the handler's navigation, then set AdManager.adShowing. Non-null
 * revenue values go to AdManager.trackAdRevenue. On show, a flag on the AppOpenManager instance is
 * cleared and a DelayedTask is posted to the main thread.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdValue;

import app.adevents.AdEventListener;
import app.tasks.CacheEditor;
import app.ui.ActivityActionHandler;
import app.util.DelayedTask;

public final class InterstitialAdListener implements AdEventListener {

    public final ActionListener loader;
    /**
     * When true, each close or failure starts loading the next interstitial with the stored
     * context and callback before navigation continues.
     */
    public final boolean shouldRefresh;
    public final Context context;
    public final CacheEditor callback;

    public InterstitialAdListener(Context context, CacheEditor callback, ActivityActionHandler loader, boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
        this.context = context;
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public final void onAdClosed() {
        // The reload is requested before navigation, so the next ad starts loading while the user
        // moves on, whether this ad closed normally or failed.
        if (shouldRefresh) {
            AdManager.loadInterstitial(context, callback);
        }
        ((ActivityActionHandler) loader).runNavigation();
        AdManager.adShowing = true;
    }

    @Override
    public final void onAdFailed() {
        if (shouldRefresh) {
            AdManager.loadInterstitial(context, callback);
        }
        ((ActivityActionHandler) loader).runNavigation();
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
        try {
            // Using the main Looper lets this work from any calling thread; any exception raised
            // while posting is ignored, so the show callback still returns.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(3), 800L);
        } catch (Exception e) {
        }
    }
}
