/*
 * Has one active path: onPaidEvent forwards the value and unit id to AdManager.trackAdRevenue.
 * Load, error and click events are accepted and dropped, so nothing is retried or shown.
 */
package androidx.lifecycle;

import com.google.android.gms.ads.AdValue;

import app.ads.NativeAdCallback;
import app.ads2.AdManager;

/**
 * The native callback of a load that no screen waits on: it only reports the revenue.
 */
public final class RevenueNativeAdCallback implements NativeAdCallback {
    @Override
    public void onNativeAdLoaded() {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onPaidEvent(AdValue adValue, String adUnitId) {
        AdManager.trackAdRevenue(adValue, adUnitId);
    }

    @Override
    public void onClicked() {
    }
}
