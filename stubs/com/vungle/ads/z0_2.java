// Stand-in for a Vungle Ads SDK internal type (R8 name in the recovered code). Vungle is an ad SDK
// and is not rebuilt; the app's relays only carry values of this type.
package com.vungle.ads;

public final class z0_2 {
}
