/*
 * Reports native ad outcomes to whatever implements it: loaded, failed with a reason string, or
 * revenue paid.
 */
package maxcallbacks;

import com.applovin.mediation.MaxAd;

/**
 * What a MAX native ad load or show reports back: loaded, failed with a reason, and revenue.
 */
public interface AdCallback {
    void onNativeAdLoaded();

    void onAdFail(String error);

    void onAdRevenuePaid(MaxAd ad);
}
