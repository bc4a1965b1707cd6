// Stand-in for AdMob's paid-event listener (see MobileAds.java).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
