/*
 * Observes MaxAd values and renders the slot's native ad into a MaxNativeAdView, placing it as the
 * container's only child and reporting success through the AdCallback. A null MaxAd, or one
 * without a native ad, stops the shimmer and reports "NativeAd null" through onAdFail.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.emoji2.text.MaxNativeAdSlot;
import androidx.lifecycle.Observer;

import app.ads2.MaxNativeAdCallback;
import maxcallbacks.AdCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

import checks.KotlinChecks;

public final class NativeAdObserver implements Observer {
    public final MaxNativeAdSlot nativeHolder;
    public final MaxNativeAdView adView;
    public final ViewGroup container;
    public final AdCallback callback;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdObserver(MaxNativeAdSlot nativeAdHolder, MaxNativeAdView maxNativeAdView, FrameLayout frameLayout, MaxNativeAdCallback maxNativeAdCallback, ShimmerFrameLayout shimmerFrameLayout) {
        this.nativeHolder = nativeAdHolder;
        this.adView = maxNativeAdView;
        this.container = frameLayout;
        this.callback = maxNativeAdCallback;
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value is allowed and handled as a failure below, while a non-MaxAd value throws
        // ClassCastException.
        MaxAd maxAd = (MaxAd) obj;
        MaxNativeAdSlot nativeAdHolder = this.nativeHolder;
        KotlinChecks.checkNotNullParameter(nativeAdHolder, "$nativeHolder");
        MaxNativeAdView maxNativeAdView = this.adView;
        KotlinChecks.checkNotNullParameter(maxNativeAdView, "$adView");
        ViewGroup viewGroup = this.container;
        KotlinChecks.checkNotNullParameter(viewGroup, "$view");
        AdCallback adCallback = this.callback;
        KotlinChecks.checkNotNullParameter(adCallback, "$callback");
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        KotlinChecks.checkNotNullParameter(shimmerFrameLayout, "$shimmerFrameLayout");
        if (maxAd != null) {
            if (maxAd.getNativeAd() != null) {
                // render is given nativeHolder.e cast to MaxAd, not the observed maxAd. When
                // nativeHolder.d holds no loader, rendering is skipped, but the view is still
                // added and success is still reported.
                MaxNativeAdLoader maxNativeAdLoader = (MaxNativeAdLoader) nativeAdHolder.d;
                if (maxNativeAdLoader != null) {
                    maxNativeAdLoader.render(maxNativeAdView, (MaxAd) nativeAdHolder.e);
                }
                // Clearing the container first leaves the ad view as its only child. addView
                // throws IllegalStateException if the view still has another parent, and the catch
                // lets onNativeAdLoaded run anyway.
                viewGroup.removeAllViews();
                try {
                    viewGroup.addView(maxNativeAdView);
                } catch (Exception ignored) {
                }
                adCallback.onNativeAdLoaded();
                return;
            }
            shimmerFrameLayout.stopShimmer();
            adCallback.onAdFail("NativeAd null");
            return;
        }
        shimmerFrameLayout.stopShimmer();
        adCallback.onAdFail("NativeAd null");
    }
}
