/*
 * Has no default methods, so every implementer must handle all six events, including the paid
 * AdValue with its unit id.
 */
package app.adevents;

import com.google.android.gms.ads.AdValue;

/**
 * What an AdMob interstitial reports back to the flow that asked for it: loaded, shown, clicked,
 * closed, failed (to load or to show), and the revenue of a paid impression.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed();

    void onPaidEvent(AdValue adValue, String adUnitId);
}
