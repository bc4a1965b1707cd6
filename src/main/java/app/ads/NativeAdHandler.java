/*
 * Listens for AppLovin MAX native ad events and keeps the MaxNativeAdSlot holder in step with
 * them. A loaded ad is stored in holder.e and published through holder.f, a failure publishes
 * null, and both set holder.b to false. Expiry reloads through the MaxNativeAdLoader cast from
 * holder.d, and clicks set ApplovinUtil.j to true. The AdCallback hears of each load and each
 * failure, and a failure comes with its error code minus any sign.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dktlib.ironsourcelib.ApplovinUtil;

import maxcallbacks.AdCallback;

public final class NativeAdHandler extends MaxNativeAdListener {
    public final AdCallback callback;
    public final androidx.emoji2.text.MaxNativeAdSlot holder;

    public NativeAdHandler(androidx.emoji2.text.MaxNativeAdSlot holder, AdCallback callback) {
        super();
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * If holder.d is null, nothing happens and the expired ad stays in place.
     */
    @Override
    public final void onNativeAdExpired(MaxAd p0) {
        MaxNativeAdLoader nativeAdLoader = (MaxNativeAdLoader) holder.d;
        if (nativeAdLoader != null) {
            nativeAdLoader.loadAd();
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String p0, MaxError error) {
        holder.f.setValue(null);
        holder.b = false;
        callback.onAdFail(String.valueOf(error.getCode()).replace("-", ""));
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView p0, MaxAd ad) {
        // Destroy the previously loaded ad before keeping the new one
        MaxAd maxAd = (MaxAd) holder.e;
        if (maxAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = (MaxNativeAdLoader) holder.d;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.destroy(maxAd);
            }
        }
        holder.e = ad;
        holder.b = false;
        holder.f.setValue(ad);
        callback.onNativeAdLoaded();
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        ApplovinUtil.j = true;
    }
}
