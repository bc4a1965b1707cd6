/*
 * Runs once to show an AdMob interstitial and also serves as its full-screen callback. run first
 * checks that the activity is at least RESUMED; if not, it clears the shared ad state and reports
 * failure without showing. Otherwise it attaches the paid-event dispatcher and itself as the
 * callback before show, so no event is missed. After that it relays shown, dismissed and failed to
 * the listener, setting AdsSettings.isAdShowing on show and calling clearState on close or
 * failure.
 */
package runnables;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adevents.AdEventListener;
import app.ads.AdsSettings;
import app.util.CallbackDispatcher;

/**
 * Shows a just-loaded interstitial and reports its screen events to the listener: shown, closed,
 * or failed to show. If the activity is no longer in front, the ad counts as failed.
 */
public final class DelayedInterstitialShow extends FullScreenContentCallback implements Runnable {
    public final InterstitialAd ad;
    public final AppCompatActivity activity;
    public final AdEventListener listener;
    public final int kind;

    public DelayedInterstitialShow(InterstitialAd ad, AppCompatActivity activity, AdEventListener listener, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            AdsSettings.clearState();
            listener.onAdFailed();
            return;
        }
        ad.setOnPaidEventListener(new CallbackDispatcher(15, listener, ad));
        ad.setFullScreenContentCallback(this);
        ad.show(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag is set before the listener runs, so any code the listener triggers already sees
        // an ad on screen.
        AdsSettings.isAdShowing = true;
        listener.onAdShowed();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdsSettings.clearState();
        listener.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsSettings.clearState();
        listener.onAdFailed();
    }
}
