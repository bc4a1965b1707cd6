/*
 * Has no default methods, so every implementer handles all five events. onAdLoaded receives the
 * ready ad itself.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * What a MAX interstitial reports back to the flow that asked for it. The error text is the MAX
 * error code without its minus sign, or a short reason.
 */
public interface InterstitialCallback {
    void onAdLoaded(MaxInterstitialAd ad);

    void onAdFailed(String error);

    void onAdDisplayed();

    void onAdHidden();

    void onAdRevenuePaid(MaxAd ad);
}
