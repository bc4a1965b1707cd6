/*
 * Routes a Google interstitial load result to one of two flows, chosen by kind. Kind 0 stores the
 * loaded ad in a CacheEditor and clears that entry on failure. Any other kind notifies an
 * AdEventListener and schedules a DelayedInterstitialShow for the activity on the main looper. On
 * failure, that flow resets the shared AdsSettings loading state and notifies the listener.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.CacheEditor;
import callbacks.AdCallbackHolder;
import app.adevents.AdEventListener;
import runnables.DelayedInterstitialShow;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import checks.KotlinChecks;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * A kind of 0 requires target to be a CacheEditor and context an AdCallbackHolder. Any other
     * value requires an AdEventListener and an AppCompatActivity. A mismatch throws
     * ClassCastException on the first callback.
     */
    public final int kind;
    public final Object target;
    public final Object context;

    public InterstitialLoadCallback(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        int kind = this.kind;
        Object context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                KotlinChecks.checkNotNullParameter(interstitialAd, "interstitialAd");
                // The owner state receives the ad only while AdsSettings.cacheEnabled is true, but
                // written receives it either way, and committed is always reset to false.
                if (AdsSettings.cacheEnabled) {
                    ((CacheEditor) target).getOwnerState().setValue(interstitialAd);
                }
                CacheEditor cache = (CacheEditor) target;
                cache.written = interstitialAd;
                cache.setCommitted(false);
                ((AdCallbackHolder) context).getClass();
                Log.i("adLog", "onAdLoaded");
                return;
            default:
                KotlinChecks.checkNotNullParameter(interstitialAd, "interstitialAd");
                super.onAdLoaded(interstitialAd);
                AdEventListener listener = (AdEventListener) target;
                listener.onAdLoaded();
                // The show runs 800 ms later on the main thread, after listener.onAdLoaded has
                // already returned.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedInterstitialShow(interstitialAd, (AppCompatActivity) context, listener, 11), 800L);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                KotlinChecks.checkNotNullParameter(loadAdError, "loadAdError");
                // A failed cached load clears isAdLoading and pendingAd. It also resets committed
                // and, when caching is on, publishes null so owner-state observers see no ad.
                AdsSettings.isAdLoading = false;
                if (AdsSettings.pendingAd != null) {
                    AdsSettings.pendingAd = null;
                }
                CacheEditor cache = (CacheEditor) target;
                cache.setCommitted(false);
                if (AdsSettings.cacheEnabled) {
                    cache.getOwnerState().setValue(null);
                }
                AdCallbackHolder holder = (AdCallbackHolder) this.context;
                loadAdError.getMessage();
                holder.getClass();
                return;
            default:
                KotlinChecks.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                AdsSettings.pendingAd = null;
                // The AppOpenManager flag is checked on the singleton, and showOnResume is set
                // only when skipNextAd is already true.
                if (AppOpenManager.getInstance().skipNextAd) {
                    AppOpenManager.getInstance().showOnResume = true;
                }
                AdsSettings.isAdLoading = false;
                // isAdLoading and pendingAd are reset before onAdFailed runs, so a listener that
                // retries from there starts from cleared flags. clearState still runs afterwards.
                AdEventListener listener = (AdEventListener) target;
                loadAdError.getMessage();
                listener.onAdFailed();
                AdsSettings.clearState();
                return;
        }
    }
}
