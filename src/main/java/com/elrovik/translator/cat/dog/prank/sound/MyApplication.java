/*
 * Starts the Adjust SDK in "production" mode with warning-level logging, using a token taken from
 * string resources, and then registers an activity lifecycle tracker. Because the SDK is
 * initialized first, the tracker only sees activity callbacks that come after it.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import lifecycle.ActivityLifecycleTracker;

public final class MyApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AdjustConfig adjustConfig = new AdjustConfig(this, getString(R.string.adjust_token_key), "production");
        adjustConfig.setLogLevel(LogLevel.WARN);
        Adjust.initSdk(adjustConfig);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(0));
    }
}
