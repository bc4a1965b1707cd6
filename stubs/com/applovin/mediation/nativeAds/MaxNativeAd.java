// Stand-in for AppLovin MAX's native ad content (see ../../sdk/AppLovinSdk.java).
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
}
