package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.ApplovinUtil;

import app.callbacks.InterstitialCallback;
import app.tasks.CacheEditor;
import dd.w_2;
import gd.f_2;
import wd.v_2;

/**
 * Coroutine body that hands the interstitial in holder.written to callback.onAdReady.
 * InterstitialReadyCoroutine has the same steps.
 */
public final class InterstitialShowCoroutine extends id.h_2 implements nd.e_2 {
    public final InterstitialCallback callback;
    public final CacheEditor holder;

    public InterstitialShowCoroutine(InterstitialCallback callback, CacheEditor cacheEditor, f_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.holder = cacheEditor;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A fresh instance is created through h and run at once with the unit value.
        InterstitialShowCoroutine interstitialShowCoroutine = (InterstitialShowCoroutine) h((v_2) obj, (f_2) obj2);
        w_2 unit = w_2.a;
        interstitialShowCoroutine.j(unit);
        return unit;
    }

    @Override
    public final f_2 h(Object obj, f_2 continuation) {
        return new InterstitialShowCoroutine(this.callback, this.holder, continuation);
    }

    @Override
    public final Object j(Object obj) {
        n6.h_2.w(obj);
        // g is cleared here and set again on load failure.
        ApplovinUtil.g = false;
        // holder.written must hold a MaxInterstitialAd, or this cast fails.
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd) holder.written;
        ja.a_2.P(interstitialAd);
        callback.onAdReady(interstitialAd);
        return w_2.a;
    }
}
