// Stand-in for AdMob's older native ad type (see ../MobileAds.java), named by the mediation
// adapter's native listener that app.ads.NativeAdForwarder carries.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
