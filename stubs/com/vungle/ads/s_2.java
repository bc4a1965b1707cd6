// Stand-in for a Vungle Ads SDK internal (R8 name in the recovered code). Vungle is an ad SDK and is
// not rebuilt; nothing in its callers shows what this relay does, so it takes its values and does
// nothing.
package com.vungle.ads;

public final class s_2 {
    public static void c(com.vungle.ads.internal.executor.l_2 executor) {
    }
}
