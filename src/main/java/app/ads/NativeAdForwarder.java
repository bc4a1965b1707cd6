/*
 * A Google AdListener that works in one of two modes, set by whichever constructor was used. In
 * mode 1 it forwards each ad event, the loaded UnifiedNativeAd and the two zz callbacks to a
 * MediationNativeListener, always passing the AbstractAdViewAdapter as the first argument. In mode
 * 0 it holds a CacheEditor: most events fall back to the base AdListener, and a load failure
 * clears the cache entry and logs the error. Only the two constructors set listener and adapter,
 * and each one pairs their runtime types with its mode.
 */
package app.ads;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.RevenueNativeAdCallback;

import app.tasks.CacheEditor;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.a_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbiq;

import checks.KotlinChecks;

public final class NativeAdForwarder extends AdListener implements zzi, zzg, zzf {
    public final int mode;
    public final Object listener;
    public final Object adapter;

    /**
     * Mediation mode: adapter and listener are cast back to AbstractAdViewAdapter and
     * MediationNativeListener on every forwarded call.
     */
    public NativeAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.mode = 1;
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationNativeListener;
    }

    /**
     * Cache mode: adapter holds the CacheEditor and listener holds the RevenueNativeAdCallback.
     */
    public NativeAdForwarder(CacheEditor cache, RevenueNativeAdCallback reporter) {
        this.mode = 0;
        this.adapter = cache;
        this.listener = reporter;
    }

    @Override
    public final void onAdLoaded() {
        // Mode 1 reports nothing here, because the mediation load is forwarded from zza once the
        // UnifiedNativeAd itself arrives.
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 1:
                ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.adapter);
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int mode = this.mode;
        Object listener = this.listener;
        Object adapter = this.adapter;
        switch (mode) {
            // In cache mode, written, committed and the owner are all cleared, so owner observers
            // receive null. Here owner is cast straight to MutableLiveData.
            case 0:
                KotlinChecks.checkNotNullParameter(loadAdError, "adError");
                Log.e("Admodfail", "onAdFailedToLoad" + loadAdError.getMessage());
                Log.e("Admodfail", "errorCodeAds" + loadAdError.getCause());
                CacheEditor cache = (CacheEditor) adapter;
                cache.written = null;
                cache.committed = false;
                ((MutableLiveData) cache.owner).setValue(null);
                RevenueNativeAdCallback reporter = (RevenueNativeAdCallback) listener;
                String message = loadAdError.getMessage();
                reporter.getClass();
                KotlinChecks.checkNotNullParameter(message, "error");
                Log.d("===AdsLoadsNative", message);
                return;
            default:
                ((MediationNativeListener) listener).onAdFailedToLoad((AbstractAdViewAdapter) adapter, loadAdError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 1:
                ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.adapter);
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.mode) {
            case 1:
                ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.adapter);
                break;
            default:
                super.onAdOpened();
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 1:
                ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.adapter);
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    /**
     * This is the load path for mediation: the ad is wrapped in a new a_2 built from it before
     * onAdLoaded is called.
     */
    @Override
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        a_2 nativeAdMapper = new a_2(unifiedNativeAd);
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.adapter, nativeAdMapper);
    }

    /**
     * Forwards the zzbiq object and its string to the listener's zze, with the adapter prepended.
     */
    @Override
    public final void zzb(zzbiq zzbiq, String str) {
        ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.adapter, zzbiq, str);
    }

    /**
     * Forwards the zzbiq object to the listener's zzd, with the adapter prepended.
     */
    @Override
    public final void zzc(zzbiq zzbiq) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.adapter, zzbiq);
    }
}
