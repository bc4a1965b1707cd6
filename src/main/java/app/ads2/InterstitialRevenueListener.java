/*
 * Interstitial callback that only logs load failures and forwards each non-null paid event to
 * AdsManager.trackAdImpression with the stored context. Loaded, displayed and hidden events do
 * nothing, so unlike InterstitialCallbackListener it leaves navigation and AdManager.adShowing
 * untouched.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.callbacks.InterstitialCallback;

public final class InterstitialRevenueListener implements InterstitialCallback{
    public final Context appContext;
    public InterstitialRevenueListener(Context context) {
        this.appContext = context;
    }


    @Override
    public void onAdLoaded(MaxInterstitialAd ad) {



    }


    @Override
    public void onAdFailed(String s) {
        Log.d("Fail===", "onAdFail: " + s);
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdHidden() {
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        if (maxAd != null) {
            AdsManager.trackAdImpression(appContext, maxAd);
        }

    }
}
