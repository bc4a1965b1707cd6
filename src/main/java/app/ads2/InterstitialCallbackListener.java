package app.ads2;

import android.content.Context;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.AppOpenManager;

import app.callbacks.InterstitialCallback;
import app.ui.ActivityActionHandler;

import base.BaseActivity;

/**
 * Forwards failure and close to the ActivityActionHandler, which is stored as an AdCallback, and
 * then sets AdManager.adShowing back to true. It does not reload the slot.
 */
public final class InterstitialCallbackListener implements InterstitialCallback {
    public final AdCallback callback;
    public final Context appContext;

    public InterstitialCallbackListener(BaseActivity baseActivity, ActivityActionHandler callback) {
        this.appContext = baseActivity;
        this.callback = callback;
    }




    @Override
    public void onAdLoaded(MaxInterstitialAd ad) {


    }


    @Override
    public void onAdFailed(String s) {
        callback.onAdFailed();
        AdManager.adShowing = true;
    }

    /**
     * Nothing in this class turns resume handling back on after the ad is hidden.
     */
    @Override
    public void onAdDisplayed() {
        AppOpenManager.getInstance().j = false;
    }

    @Override
    public void onAdHidden() {
        callback.onAdClosed();
        AdManager.adShowing = true;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        if (maxAd != null) {
            AdsManager.trackAdImpression(appContext, maxAd);
        }

    }
}
