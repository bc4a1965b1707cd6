// Stand-in for AppLovin MAX's interstitial (see ../../sdk/AppLovinSdk.java): a load answers
// "no fill" to its listener, so it is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public final class MaxInterstitialAd {
    public final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** No ad ever fills, so nothing is ever paid. */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    /**
     * Always false in this stub, as no load succeeds; MAX turns it true once a load completes.
     */
    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        AppLovinSdk.noFill(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, AppLovinSdk.noFillError());
            }
        });
    }

    /** Never ready, so there is nothing to show. */
    public void showAd() {
    }
}
