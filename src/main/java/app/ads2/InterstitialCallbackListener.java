package app.ads2;

import android.content.Context;

import androidx.emoji2.text.NativeHolderA;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.AppOpenManager;

import app.maxads.InterstitialCallback;
import app.ui.ActivityActionHandler;

import base.BaseActivity;

/**
 * Forwards failure and close to the ActivityActionHandler, which is stored as an AdCallback. It
 * does not reload the slot or touch AdManager.adShowing.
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
    }

    /**
     * Nothing in this class turns resume handling back on after the ad is hidden.
     */
    @Override
    public void onAdDisplayed() {
        AppOpenManager.getInstance().isAppResumeEnabled = false;
    }

    @Override
    public void onAdHidden() {
        callback.onAdClosed();
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        if (maxAd != null) {
            NativeHolderA nativeAdMaxHolder = AdsManager.nativeHolderA;
            AdsManager.trackAdImpression(appContext, maxAd);
        }

    }
}
