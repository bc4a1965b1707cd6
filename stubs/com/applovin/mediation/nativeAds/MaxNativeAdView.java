// Stand-in for AppLovin MAX's native ad view (see ../../sdk/AppLovinSdk.java): an empty frame.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** The SDK's click relay for a view of a native ad: the stand-in's ads take no clicks. */
    public static void b(MaxNativeAd ad, View view) {
    }

    /** The SDK's deferred layout pass of the view: the stand-in's view holds no ad to lay out. */
    public static void c(MaxNativeAdView view) {
    }
}
