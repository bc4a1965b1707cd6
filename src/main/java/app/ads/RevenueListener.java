/*
 * Forwards each AppLovin MAX paid-revenue event to an AdCallback. Both mode branches check that
 * the callback and the ad are non-null and then call onAdRevenuePaid, so mode does not change the
 * behavior.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import maxcallbacks.AdCallback;

import checks.KotlinChecks;

public final class RevenueListener implements MaxAdRevenueListener {
    public final int mode;
    public final AdCallback adCallback;

    /**
     * Any int is accepted as mode, and every value other than 0 takes the default branch.
     */
    public RevenueListener(AdCallback adCallback, int mode) {
        this.mode = mode;
        this.adCallback = adCallback;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        int mode = this.mode;
        AdCallback adCallback = this.adCallback;
        switch (mode) {
            case 0:
                KotlinChecks.checkNotNullParameter(adCallback, "$adCallback");
                KotlinChecks.checkNotNullParameter(maxAd, "ad");
                adCallback.onAdRevenuePaid(maxAd);
                break;
            default:
                KotlinChecks.checkNotNullParameter(adCallback, "$adCallback");
                KotlinChecks.checkNotNullParameter(maxAd, "ad");
                adCallback.onAdRevenuePaid(maxAd);
                break;
        }
    }
}
