// Stand-in for an AppLovin SDK internal type (R8 name in the recovered code). AppLovin is an ad
// SDK and is not rebuilt; the app's relays only carry values of this type.
package com.applovin.impl.sdk.nativeAd;

public final class AppLovinNativeAdImpl {
}
