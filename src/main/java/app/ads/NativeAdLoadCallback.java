/*
 * Receives Google native ads for a CacheEditor and reports their revenue; the two constructors
 * take the same two values in either order. A loaded ad is stored in written, committed is reset
 * to false, and the ad is pushed to the holder's owner cast to MutableLiveData. The ad then gets a
 * new instance of this class as its paid-event listener.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.RevenueNativeAdCallback;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads2.AdManager;
import app.tasks.CacheEditor;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    public final CacheEditor nativeHolder;
    public final RevenueNativeAdCallback adCallback;

    public NativeAdLoadCallback(RevenueNativeAdCallback adCallback, CacheEditor nativeHolder) {
        this.adCallback = adCallback;
        this.nativeHolder = nativeHolder;
    }

    public NativeAdLoadCallback(CacheEditor nativeHolder, RevenueNativeAdCallback adCallback) {
        this.nativeHolder = nativeHolder;
        this.adCallback = adCallback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        nativeHolder.written = nativeAd;
        nativeHolder.committed = false;
        ((MutableLiveData) nativeHolder.owner).setValue(nativeAd);

        nativeAd.setOnPaidEventListener(new NativeAdLoadCallback(adCallback, nativeHolder));
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (adValue != null) {
            AdManager.trackAdRevenue(adValue, nativeHolder.getName());
        }
    }
}
