/*
 * Handles clicks and load failures for a Google native ad slot that shows a shimmer placeholder. A
 * click sets ApplovinUtil.j and tells the NativeAdCallback. A failure stops the shimmer, empties
 * the container, resets the CacheEditor's committed flag and passes the error text to onError.
 * Successful loads are left to the base AdListener.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.tasks.CacheEditor;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import checks.KotlinChecks;

public final class NativeAdLoadListener extends AdListener {
    public final NativeAdCallback callback;
    public final CacheEditor adManager;
    public final ViewGroup container;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdLoadListener(ShimmerFrameLayout shimmerLayout, FrameLayout frameLayout, CacheEditor cache, NativeAdCallback callback) {
        this.shimmerLayout = shimmerLayout;
        this.container = frameLayout;
        this.adManager = cache;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        ApplovinUtil.INSTANCE.getClass();
        ApplovinUtil.j = true;
        this.callback.onClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        KotlinChecks.checkNotNullParameter(adError, "adError");
        Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
        Log.e("Admodfail", "errorCodeAds" + adError.getCause());
        // The placeholder is torn down before onError runs, so the callback sees an empty
        // container it can fill with other content.
        this.shimmerLayout.stopShimmer();
        this.container.removeAllViews();
        this.adManager.committed = false;
        String message = adError.getMessage();
        KotlinChecks.checkNotNullExpressionValue(message, "adError.message");
        this.callback.onError(message);
    }
}
