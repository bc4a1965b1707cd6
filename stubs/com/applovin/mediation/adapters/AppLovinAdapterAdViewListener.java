// Stand-in for AppLovin's own-network banner adapter listener (see ../../sdk/AppLovinSdk.java),
// named by app.tasks.TaskRunnable: it hands an ad view's events on to nobody, as no ad loads.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinAdapterAdViewListener {
    /** The SDK's relay of a displayed ad to the mediation listener: no ad is ever displayed. */
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
