// Stand-in for an AppLovin SDK internal (AppLovinAdImpl and its static b). AppLovin is an ad SDK
// and is not rebuilt; nothing in its callers shows how b changes the value, so it hands it back.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public final class AppLovinAdImpl {
    public static Object b(String first, String second, tl value) {
        return value;
    }
}
