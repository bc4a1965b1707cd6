/*
 * Connects an AppLovin MAX banner's events to an AdViewHolder and to the placeholder views given
 * at construction. On load it stops the shimmer and removes the given adView from the container.
 * On load failure it empties the container and calls hide with the error code. On display it shows
 * the holder's container and view. Clicks set ApplovinUtil.j to true, and collapse, expand and
 * hide events are ignored.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads2.AdViewHolder;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final View adView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewGroup container;
    public final AdViewHolder callback;

    public BannerAdListener(final ShimmerFrameLayout shimmerLayout,
                            final FrameLayout container, final View adView,
                            AdViewHolder callback) {
        this.shimmerLayout = shimmerLayout;
        this.container = container;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MaxAd p0) {
        ApplovinUtil.j = true;
    }

    @Override
    public final void onAdCollapsed(MaxAd p0) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        callback.hide(String.valueOf(p1.getCode()).replace("-", ""));
    }

    @Override
    public final void onAdDisplayed(MaxAd p0) {
        // Both the container and the ad view are made visible.
        callback.container.setVisibility(View.VISIBLE);
        callback.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdExpanded(MaxAd p0) {
    }

    @Override
    public final void onAdHidden(MaxAd p0) {
    }

    /**
     * Unlike a display failure, a load failure first removes every child of the container,
     * including the placeholder.
     */
    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {
        container.removeAllViews();
        callback.hide(String.valueOf(p1.getCode()).replace("-", ""));
    }

    /**
     * Only the adView passed in is removed; any other children of the container stay.
     */
    @Override
    public final void onAdLoaded(MaxAd p0) {
        shimmerLayout.stopShimmer();
        container.removeView(adView);
    }
}
