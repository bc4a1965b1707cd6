// Stand-in for AppLovin MAX's native ad loader (see ../../sdk/AppLovinSdk.java): a load answers
// "no fill" to its listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public final class MaxNativeAdLoader {
    public final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** No ad ever fills, so nothing is ever paid. */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void loadAd() {
        AppLovinSdk.noFill(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, AppLovinSdk.noFillError());
            }
        });
    }

    /** No ad is ever loaded, so there is nothing to render. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }

    /**
     * Empty in this stub, while MAX's destroy frees the native ad it is given.
     */
    public void destroy(MaxAd ad) {
    }
}
