package app.consent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.ads2.AdViewHolder;
import app.ads2.AdsManager;
import app.util.CallbackDispatcher;

/**
 * Two callbacks under one class, chosen by kind. Kind 27: the consent update failed, which ends
 * the consent step like a form error, so the dispatcher still starts the ads. Kind 24: revenue of
 * a MAX banner, reported for the banner's activity.
 */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, MaxAdRevenueListener {
    public final Object target;
    public final int kind;

    public ConsentErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((CallbackDispatcher) target).onConsentFormResult(formError);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdsManager.trackAdImpression(((AdViewHolder) target).activity, ad);
    }
}
