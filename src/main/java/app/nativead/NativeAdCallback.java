/*
 * Handles a MAX native ad's load events for one context: a successful load does nothing here, a
 * failure is only logged, and a paid event goes to AdsManager.trackAdImpression with the stored
 * context.
 */
package app.nativead;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import app.ads2.AdsManager;
import maxcallbacks.AdCallback;

/**
 * The callback of a MAX native preload: it only reports the revenue; the ad waits in its holder.
 */
public final class NativeAdCallback implements AdCallback {
    public final Context context;

    public NativeAdCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded() {
    }

    @Override
    public void onAdFail(String error) {
        Log.d("===AdsLoadsNative", error);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdsManager.trackAdImpression(context, ad);
    }
}
