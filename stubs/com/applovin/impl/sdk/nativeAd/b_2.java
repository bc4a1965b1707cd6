// Stand-in for an AppLovin SDK internal (R8 name in the recovered code). AppLovin is an ad SDK and
// is not rebuilt; nothing in its callers shows what this relay does, so it takes its values and
// does nothing.
package com.applovin.impl.sdk.nativeAd;

public final class b_2 {
    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
    }
}
