/*
 * Reacts to a Google banner ad's load result by swapping a placeholder view for the banner slot.
 * On load it attaches a paid-event dispatcher to the AdView taken from adHolder.d, stops the
 * shared AdsSettings shimmer, removes the placeholder from the banner frame, then shows the
 * AdViewHolder's views and sizes the slot to the adaptive AdSize. On failure it logs the error,
 * stops the shimmer, removes the placeholder and collapses the slot. A click sets ApplovinUtil.j.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.a_2;

import app.ads2.AdViewHolder;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import checks.KotlinChecks;
import app.util.CallbackDispatcher;

public final class AdaptiveBannerAdListener extends AdListener {
    public final a_2 adHolder;
    public final ViewGroup bannerView;
    public final AdViewHolder bannerHolder;
    public final AdSize adSize;
    public final View container;

    /**
     * frameLayout becomes bannerView, the parent frame, and view becomes container, the
     * placeholder that is removed from that frame once either load result arrives.
     */
    public AdaptiveBannerAdListener(a_2 adHolder, FrameLayout frameLayout, View view, AdViewHolder adViewHolder, AdSize adSize) {
        this.adHolder = adHolder;
        this.bannerView = frameLayout;
        this.container = view;
        this.bannerHolder = adViewHolder;
        this.adSize = adSize;
    }

    @Override
    public final void onAdLoaded() {
        a_2 adHolder = this.adHolder;
        BaseAdView adView = (AdView) adHolder.d;
        AdViewHolder viewHolder = this.bannerHolder;
        if (adView != null) {
            // The paid-event listener is attached only when adHolder.d holds an AdView, and it is
            // built from both the view holder and the ad holder.
            adView.setOnPaidEventListener(new CallbackDispatcher(16, viewHolder, adHolder));
        }
        ShimmerFrameLayout shimmer = AdsSettings.shimmer;
        if (shimmer != null) shimmer.stopShimmer();
        // Any exception from removeView is swallowed, so the visibility and height steps below
        // still run.
        try {
            this.bannerView.removeView(this.container);
        } catch (Exception e) {
        }
        AdViewHolder bannerHolder = this.bannerHolder;
        AdSize adSize = this.adSize;
        bannerHolder.getClass();
        KotlinChecks.checkNotNullParameter(adSize, "adSize");
        View view = bannerHolder.container;
        // Both views are made VISIBLE explicitly, which undoes the GONE that an earlier failed
        // load may have set on the same holder.
        view.setVisibility(View.VISIBLE);
        bannerHolder.view.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        KotlinChecks.checkNotNullExpressionValue(layoutParams, "view.layoutParams");
        // The slot height comes from the adaptive size in pixels for the holder's activity. For
        // example, a 50dp banner on a screen with density 3 gives a height of 150px.
        layoutParams.height = adSize.getHeightInPixels(bannerHolder.activity);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        KotlinChecks.checkNotNullParameter(adError, "adError");
        Log.e(" Admod", "failloadbanner" + adError.getMessage());
        ShimmerFrameLayout shimmer = AdsSettings.shimmer;
        if (shimmer != null) shimmer.stopShimmer();
        try {
            this.bannerView.removeView(this.container);
        } catch (Exception e) {
        }
        String msg = adError.getMessage();
        KotlinChecks.checkNotNullExpressionValue(msg, "adError.message");
        AdViewHolder bannerHolder = this.bannerHolder;
        bannerHolder.getClass();
        // GONE collapses the banner slot after a failed load.
        bannerHolder.container.setVisibility(View.GONE);
        bannerHolder.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
        ApplovinUtil.INSTANCE.getClass();
        ApplovinUtil.j = true;
    }

    @Override
    public final void onAdClosed() {
    }
}
