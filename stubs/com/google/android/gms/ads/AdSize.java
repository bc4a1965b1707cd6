// Stand-in for AdMob's banner size (see MobileAds.java): its height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** 320 x 50 dp; only the height is read. */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
