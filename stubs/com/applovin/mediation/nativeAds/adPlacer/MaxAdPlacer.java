// Stand-in for AppLovin MAX's native ad placer (see ../../../sdk/AppLovinSdk.java): it places no ad.
package com.applovin.mediation.nativeAds.adPlacer;

public final class MaxAdPlacer {
    /** The SDK's deferred refresh of the placed ads: with no ads placed there is nothing to do. */
    public static void b(MaxAdPlacer placer) {
    }
}
