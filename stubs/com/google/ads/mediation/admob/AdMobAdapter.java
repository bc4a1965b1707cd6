// Stand-in for the AdMob network adapter class (see com/google/android/gms/ads/MobileAds.java),
// used as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
