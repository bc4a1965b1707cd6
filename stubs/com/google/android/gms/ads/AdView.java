// Stand-in for AdMob's banner view (see MobileAds.java and BaseAdView.java).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
