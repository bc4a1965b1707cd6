// Stand-in for AdMob's mediation adapter base (see
// com/google/android/gms/ads/MobileAds.java), named by app.ads.NativeAdForwarder.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
