// Stand-in for AdMob's mediation native listener (see ../MobileAds.java): the events that
// app.ads.NativeAdForwarder hands on to it.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.a_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbiq;

public interface MediationNativeListener {
    void onAdLoaded(AbstractAdViewAdapter adapter, a_2 nativeAdMapper);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, AdError adError);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void zzd(AbstractAdViewAdapter adapter, zzbiq customFormatAd);

    void zze(AbstractAdViewAdapter adapter, zzbiq customFormatAd, String assetName);
}
