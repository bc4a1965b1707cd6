package app.ads;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.dktlib.ironsourcelib.ApplovinUtil;

import app.callbacks.InterstitialCallback;
import dd.w_2;
import gd.f_2;
import wd.v_2;

/**
 * Coroutine run when no interstitial is ready. It reports failure and restores the shared ad
 * flags.
 */
public final class InterstitialNotReadyCoroutine extends id.h_2 implements nd.e_2 {
    public final InterstitialCallback callback;

    public InterstitialNotReadyCoroutine(InterstitialCallback interstitialCallback, f_2 continuation) {
        super(2, continuation);
        this.callback = interstitialCallback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        InterstitialNotReadyCoroutine interstitialNotReadyCoroutine = (InterstitialNotReadyCoroutine) h((v_2) obj, (f_2) obj2);
        w_2 unit = w_2.a;
        interstitialNotReadyCoroutine.j(unit);
        return unit;
    }

    @Override
    public final f_2 h(Object obj, f_2 continuation) {
        return new InterstitialNotReadyCoroutine(callback, continuation);
    }

    @Override
    public final Object j(Object obj) {
        n6.h_2.w(obj);
        // j goes back to true first, as on the failure paths in AppOpenAdListener.
        if (AppOpenManager.e().i) {
            AppOpenManager.e().j = true;
        }
        callback.onAdFailed("interHolder.inter not ready");
        // d becomes false and g becomes true, as after an app-open load failure.
        ApplovinUtil.d = false;
        ApplovinUtil.g = true;
        return w_2.a;
    }
}
