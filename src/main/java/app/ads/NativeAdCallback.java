/*
 * Receives native ad outcomes, with paid revenue reported alongside its ad unit id.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;

public interface NativeAdCallback {
    void onNativeAdLoaded();
    void onError(String error);
    void onPaidEvent(AdValue adValue, String adUnitId);
    void onClicked();
}
