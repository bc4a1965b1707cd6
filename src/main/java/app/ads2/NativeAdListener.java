/*
 * Reacts to native ad events. It logs loads, forwards non-null revenue values to
 * AdManager.trackAdRevenue, and hides the stored container when loading fails.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdValue;

import app.ads.NativeAdCallback;

public final class NativeAdListener implements NativeAdCallback {

    public final ViewGroup container;

    public NativeAdListener(FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded() {
        Log.d("===nativeload", "true");
    }

    @Override
    public final void onPaidEvent(AdValue adValue, String adUnitId) {
        if (adValue != null) {
            AdManager.trackAdRevenue(adValue, adUnitId);
        }
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onError(String error) {
        // Setting GONE on error stops an empty ad slot from taking up space; the error text itself
        // is not used.
        container.setVisibility(View.GONE);
    }
}
