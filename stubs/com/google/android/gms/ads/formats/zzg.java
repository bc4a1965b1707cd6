// Stand-in for an AdMob internal custom-format click listener (see ../MobileAds.java), named by
// app.ads.NativeAdForwarder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbiq;

public interface zzg {
    void zzb(zzbiq customFormatAd, String assetName);
}
