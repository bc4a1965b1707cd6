/*
 * Adapts MAX interstitial events to an AdCallback and keeps the holder refilled. The failure and
 * close paths both call the caller first, then AdsManager.loadInterstitial with the same context
 * and holder. mode changes only onAdDisplayed; for every other event the default branch and case 0
 * run the same steps. onAdLoaded does nothing here.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.AppOpenManager;

import app.tasks.CacheEditor;

import app.callbacks.InterstitialCallback;

/**
 * Every mode sets AdManager.adShowing back to true after a failure or close. Mode 0, whose caller
 * already set it to false, leaves it alone while the ad is displayed; any other mode sets it false
 * then.
 */
public final class MaxInterstitialCallback implements InterstitialCallback{
    public final   Context context;
    public final AdCallback callback;
    public final CacheEditor interHolder;
    public final int mode;
    public MaxInterstitialCallback(Context context, AdCallback callback, CacheEditor interHolder, int mode) {
        this.mode = mode;
        this.context = context;
        this.callback = callback;
        this.interHolder = interHolder;
    }



    @Override
    public void onAdLoaded(MaxInterstitialAd ad) {


    }


    /**
     * The caller's callback runs first, and then the holder is reloaded so that a later request
     * has an ad ready.
     */
    @Override
    public void onAdFailed(String s) {
        switch (mode){
            default:
                Log.d("Fail===", "onAdFail: " + s);
                // s must not be null. For s = "Network error: timeout", split keeps "Network
                // error" as element 0 and the spaces become underscores, giving "Network_error". A
                // string without a colon is kept whole, with its spaces replaced.
                String errorMessage = s.split(":", -1)[0].replace(" ", "_");

                callback.onAdFailed();
                AdsManager.loadInterstitial(context, interHolder);
                AdManager.adShowing = true;
 break;
            case 0:
                Log.d("Fail===", "onAdFail: " + s);
                String errorMessageb = s.split(":", -1)[0].replace(" ", "_");

                callback.onAdFailed();
                AdsManager.loadInterstitial(context, interHolder);
                AdManager.adShowing = true;
                break;
        }
    }

    /**
     * Resume handling is switched off in every mode while the ad is on screen.
     */
    @Override
    public void onAdDisplayed() {
       // Only mode 0 has its own case; any other value, not just 1, takes the default branch.
       switch (mode){
           default:
               AppOpenManager.getInstance().j = false;
               AdManager.adShowing = false;
               break;
           case 0:
               AppOpenManager.getInstance().j = false;
               break;
       }

    }

    /**
     * Reloads after closing, in the same order as on failure: callback first, then the new load.
     */
    @Override
    public void onAdHidden() {
        switch (mode){
            default:
                callback.onAdClosed();
                AdsManager.loadInterstitial(context, interHolder);
                AdManager.adShowing = true;
                break;
            case 0:
                callback.onAdClosed();
                AdsManager.loadInterstitial(context, interHolder);
                AdManager.adShowing = true;
                break;
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        switch (mode){
            default:
                // A null revenue ad is skipped; otherwise the impression is tracked with this
                // callback's context.
                if (maxAd != null) {
                    AdsManager.trackAdImpression(context, maxAd);
                }
                break;
            case 0:
                if (maxAd != null) {
                    AdsManager.trackAdImpression(context, maxAd);
                }
                break;
        }

    }
}
