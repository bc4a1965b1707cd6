// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads), an ad service that is
// not rebuilt here. Every ad load answers "no fill" through the SDK's own failure callback, later
// on the main looper, so the app's no-ad paths run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The status is empty, where AdMob's reports each adapter's state.
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /** The test device ids matter to no ad here: no ad is ever served. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** The answer every stand-in load gives, posted to the main looper. */
    public static void noFill(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    /**
     * Carries no error code, where AdMob's no-fill error has code 3 (ERROR_CODE_NO_FILL).
     */
    public static LoadAdError noFillError() {
        return new LoadAdError("No fill.", null);
    }
}
