// Stand-in for AdMob's load error (see MobileAds.java).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message, AdError cause) {
        super(message, cause);
    }
}
