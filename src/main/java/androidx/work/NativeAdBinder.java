/*
 * A static helper without state: populate attaches the given ad to the given view through
 * setNativeAd and changes nothing else.
 */
package androidx.work;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts a loaded AdMob native ad into its view.
 */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static void populate(NativeAd nativeAd, NativeAdView adView, int size) {
        adView.setNativeAd(nativeAd);
    }
}
