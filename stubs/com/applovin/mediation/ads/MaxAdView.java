// Stand-in for AppLovin MAX's banner view (see ../../sdk/AppLovinSdk.java): a load answers
// "no fill" to its listener.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public final class MaxAdView extends FrameLayout {
    public final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /** No banner ever fills, so nothing reads its parameters. */
    public void setExtraParameter(String key, String value) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** No ad ever fills, so nothing is ever paid. */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void loadAd() {
        AppLovinSdk.noFill(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, AppLovinSdk.noFillError());
            }
        });
    }
}
