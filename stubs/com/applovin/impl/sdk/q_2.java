// Stand-in for an AppLovin SDK internal (R8 name in the recovered code). AppLovin is an ad SDK and
// is not rebuilt; nothing in its callers shows what this relay does, so it takes its values and
// does nothing.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import java.util.List;

public final class q_2 {
    public static void e(q_2 service, List values) {
    }

    public static void c(q_2 service, String value) {
    }

    public static void a(q_2 service, GetTopicsRequest request) {
    }
}
