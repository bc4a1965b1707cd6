// Stand-in for an AppLovin SDK internal type (R8 name in the recovered code). AppLovin is an ad
// SDK and is not rebuilt; the app's relays only carry values of this type.
package com.applovin.impl.sdk;

public final class e_2 {
    public static final class b_2 {
    }
}
