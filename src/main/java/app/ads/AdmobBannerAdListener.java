/*
 * Drives a banner's layout around its load result. Both outcomes stop the static
 * AdsSettings.shimmer rather than a shimmer of their own, so they stop whichever shimmer was last
 * stored there, and skip the stop when none is set. The placeholder is then detached before the
 * holder's two views are set together. Opened and closed events change nothing.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads2.AdLayoutHolder;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import checks.KotlinChecks;

/**
 * Banner listener that swaps a placeholder for the real ad. On load the placeholder leaves the
 * parent and both holder views are shown. On failure both holder views are hidden instead.
 */
public final class AdmobBannerAdListener extends AdListener {
    public final ViewGroup parentLayout;
    public final AdLayoutHolder holder;
    public final View adView;

    public AdmobBannerAdListener(FrameLayout frameLayout, View view, AdLayoutHolder adLayoutHolder) {
        this.parentLayout = frameLayout;
        this.adView = view;
        this.holder = adLayoutHolder;
    }

    @Override
    public final void onAdLoaded() {
        ShimmerFrameLayout shimmer = AdsSettings.shimmer;
        if (shimmer != null) shimmer.stopShimmer();
        ViewGroup parentLayout = this.parentLayout;
        View view = this.adView;
        AdLayoutHolder adLayoutHolder = this.holder;
        // removeView does nothing when the view is no longer a child of this parent, so a second
        // callback leaves the layout as it is.
        parentLayout.removeView(view);
        adLayoutHolder.container.setVisibility(View.VISIBLE);
        adLayoutHolder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        // A null error throws here, before the shimmer or any view is touched.
        KotlinChecks.checkNotNullParameter(p0, "adError");
        Log.e(" Admod", "failloadbanner" + p0.getMessage());
        ShimmerFrameLayout shimmer = AdsSettings.shimmer;
        if (shimmer != null) shimmer.stopShimmer();
        this.parentLayout.removeView(this.adView);
        String message = p0.getMessage();
        KotlinChecks.checkNotNullExpressionValue(message, "adError.message");
        AdLayoutHolder adLayoutHolder = this.holder;
        // A failed banner takes no space in the layout.
        adLayoutHolder.container.setVisibility(View.GONE);
        adLayoutHolder.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
        // Reading INSTANCE initialises ApplovinUtil before its static field is written; the call
        // has no other effect.
        ApplovinUtil.INSTANCE.getClass();
        // Sets the shared click flag on ApplovinUtil. This class only ever sets it to true.
        ApplovinUtil.j = true;
    }

    @Override
    public final void onAdClosed() {
    }
}
