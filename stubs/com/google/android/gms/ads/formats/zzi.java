// Stand-in for an AdMob internal native-load listener (see ../MobileAds.java), named by
// app.ads.NativeAdForwarder.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd unifiedNativeAd);
}
