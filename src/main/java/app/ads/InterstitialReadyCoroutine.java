package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.ApplovinUtil;

import app.callbacks.InterstitialCallback;
import app.tasks.CacheEditor;
import dd.w_2;
import gd.f_2;
import wd.v_2;

/**
 * Same steps as InterstitialShowCoroutine. AppOpenAdListener launches this one when mode is not 0.
 */
public final class InterstitialReadyCoroutine extends id.h_2 implements nd.e_2 {
    public final InterstitialCallback callback;
    public final CacheEditor holder;


    public InterstitialReadyCoroutine(InterstitialCallback callback, CacheEditor cacheEditor, f_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.holder = cacheEditor;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        InterstitialReadyCoroutine interstitialReadyCoroutine = (InterstitialReadyCoroutine) h((v_2) obj, (f_2) obj2);
        w_2 unit = w_2.a;
        interstitialReadyCoroutine.j(unit);
        return unit;
    }

    @Override
    public final f_2 h(Object obj, f_2 continuation) {
        // h copies callback and holder into a new instance for each continuation.
        return new InterstitialReadyCoroutine(this.callback, this.holder, continuation);
    }

    @Override
    public final Object j(Object obj) {
        n6.h_2.w(obj);
        ApplovinUtil.g = false;
        // holder.written must still hold a MaxInterstitialAd. AppOpenAdListener sets it to null on
        // hide and on load failure.
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd) holder.written;
        ja.a_2.P(interstitialAd);
        callback.onAdReady(interstitialAd);
        return w_2.a;
    }
}
