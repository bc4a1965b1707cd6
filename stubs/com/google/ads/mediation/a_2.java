// Stand-in for the AdMob adapter's native ad mapper (see
// com/google/android/gms/ads/MobileAds.java): it holds the ad it maps.
package com.google.ads.mediation;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class a_2 {
    public final UnifiedNativeAd unifiedNativeAd;

    public a_2(UnifiedNativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }
}
