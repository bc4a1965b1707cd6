// Stand-in for a Vungle Ads SDK internal (R8 name in the recovered code). Vungle is an ad SDK and is
// not rebuilt; nothing in its callers shows what this relay does, so it takes its values and does
// nothing.
package com.vungle.ads.internal;

import com.vungle.ads.z0_2;

public final class g1_2 {
    public static void a(z0_2 ad) {
    }
}
