// Stand-in for an AdMob internal custom-format load listener (see ../MobileAds.java), named by
// app.ads.NativeAdForwarder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbiq;

public interface zzf {
    void zzc(zzbiq customFormatAd);
}
