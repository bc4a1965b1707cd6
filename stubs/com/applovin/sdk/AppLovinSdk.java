// Stand-in for the AppLovin MAX SDK (com.applovin.sdk, com.applovin.mediation), an ad service that
// is not rebuilt here. Initialisation completes; every ad load answers "no fill" through the SDK's
// own failure callback, later on the main looper, so the app's no-ad paths run.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The configuration is empty here, while MAX's one reports values such as
            // getCountryCode.
            listener.onSdkInitialized(new AppLovinSdkConfiguration() {
            });
        });
    }

    /** The answer every stand-in load gives, posted to the main looper. */
    public static void noFill(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    /** MAX's "no fill" error, code 204. */
    public static MaxError noFillError() {
        return () -> 204;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
