// Stand-in for an AppLovin SDK internal (R8 name in the recovered code). AppLovin is an ad SDK and
// is not rebuilt; nothing in its callers shows what this relay does, so it takes its values and
// does nothing.
package com.applovin.impl.sdk;

import android.app.Activity;

public final class i_2 {
    public static void a(i_2 manager, Activity activity) {
    }

    public static void d(i_2 manager, String value) {
    }
}
