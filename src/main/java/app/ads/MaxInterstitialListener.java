/*
 * Bridges AppLovin MAX interstitial events to an InterstitialCallback, shared ApplovinUtil flags
 * and a CacheEditor. A successful load reads the MaxInterstitialAd from the cache's written field,
 * hands it to the callback and publishes it to the owner state. A load failure publishes null
 * instead. Display and hide set ApplovinUtil.d to true and false, and a click sets ApplovinUtil.j.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.ApplovinUtil;

import app.ads2.InterstitialRevenueListener;
import app.tasks.CacheEditor;
import app.callbacks.InterstitialCallback;

import checks.KotlinChecks;

public final class MaxInterstitialListener implements MaxAdListener {
    public final InterstitialCallback callback;
    public final CacheEditor adManager;

    public MaxInterstitialListener(InterstitialRevenueListener interstitialRevenueListener, CacheEditor cache) {
        this.callback = interstitialRevenueListener;
        this.adManager = cache;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        KotlinChecks.checkNotNullParameter(maxAd, "p0");
        CacheEditor cache = this.adManager;
        // Precondition: cache.written already holds the MaxInterstitialAd that started this load.
        // If it does not, checkNotNull throws before the callback, the flags or the owner state
        // are touched.
        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) cache.written;
        KotlinChecks.checkNotNull(maxInterstitialAd);
        this.callback.onAdLoaded(maxInterstitialAd);
        ApplovinUtil.INSTANCE.getClass();
        ApplovinUtil.g = false;
        cache.setCommitted(false);
        cache.getOwnerState().setValue((MaxInterstitialAd) cache.written);
    }

    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {
        KotlinChecks.checkNotNullParameter(p0, "p0");
        KotlinChecks.checkNotNullParameter(p1, "p1");
        // The numeric error code is turned into text with its minus sign removed, so code -1 is
        // reported as "1".
        String error = String.valueOf(p1.getCode()).replace("-", "");
        this.callback.onAdFailed(error);
        ApplovinUtil.INSTANCE.getClass();
        // Unlike a display failure, a load failure also resets the ApplovinUtil flags and the
        // cache entry.
        ApplovinUtil.g = true;
        ApplovinUtil.d = false;
        this.adManager.setCommitted(false);
        this.adManager.getOwnerState().setValue(null);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        KotlinChecks.checkNotNullParameter(maxAd, "p0");
        this.callback.onAdDisplayed();
        ApplovinUtil applovinUtil = ApplovinUtil.INSTANCE;
        System.currentTimeMillis();
        applovinUtil.getClass();
        applovinUtil.getClass();
        ApplovinUtil.d = true;
    }

    @Override
    public final void onAdHidden(MaxAd p0) {
        KotlinChecks.checkNotNullParameter(p0, "p0");
        this.callback.onAdHidden();
        ApplovinUtil.INSTANCE.getClass();
        ApplovinUtil.d = false;
    }

    @Override
    public final void onAdClicked(MaxAd p0) {
        KotlinChecks.checkNotNullParameter(p0, "p0");
        ApplovinUtil.INSTANCE.getClass();
        ApplovinUtil.j = true;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        KotlinChecks.checkNotNullParameter(p0, "p0");
        KotlinChecks.checkNotNullParameter(p1, "p1");
        // A display failure goes through the same onAdFailed path, but the cache and the
        // ApplovinUtil flags stay as they were.
        String error = String.valueOf(p1.getCode()).replace("-", "");
        this.callback.onAdFailed(error);
    }
}
