// Stand-in for AdMob's native ad view (see ../MobileAds.java): an empty frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No native ad is ever handed out, so none is ever placed here. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
