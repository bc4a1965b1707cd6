// Stand-in for a static helper of the Mintegral ad SDK (entity o, member r). Mintegral is an ad SDK
// and is not rebuilt; its callers show nothing of what r does with the value, so it takes it and
// does nothing.
package com.mbridge.msdk.foundation.entity;

public final class o_2 {
    private o_2() {
    }

    public static void r(Object value) {
    }
}
