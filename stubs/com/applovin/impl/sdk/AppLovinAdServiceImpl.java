// Stand-in for an AppLovin SDK internal (R8 name in the recovered code). AppLovin is an ad SDK and
// is not rebuilt; nothing in its callers shows what this relay does, so it takes its values and
// does nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.p9_2;

public final class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl service, p9_2 task) {
    }
}
