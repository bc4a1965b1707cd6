// Stand-in for AdMob's banner view (see MobileAds.java): a load answers "no fill" to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * Overwrites any earlier id, where AdMob's view throws if the ad unit id is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** No banner ever fills, so its size is never laid out. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No banner ever fills, so nothing is ever paid. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.noFill(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(MobileAds.noFillError());
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
