// Stand-in for an AdMob internal custom-format ad (see ../../ads/MobileAds.java), named by
// app.ads.NativeAdForwarder.
package com.google.android.gms.internal.ads;

public interface zzbiq {
}
