// Stand-in for AppLovin's full-screen ad activity and its static relay a. AppLovin is an ad SDK and
// is not rebuilt; nothing in its callers shows what a does, so it does nothing.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
