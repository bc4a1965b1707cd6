/*
 * Coroutine body that reports an interstitial as unavailable. It runs once, passing the fixed
 * message "interHolder.inter not ready" to callback.onAdFailed, then sets ApplovinUtil.d to false
 * and ApplovinUtil.g to true. invoke builds a fresh instance through create and calls
 * invokeSuspend directly with Unit, so nothing ever suspends.
 */
package app.ads;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.dktlib.ironsourcelib.ApplovinUtil;

import app.callbacks.InterstitialCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InterstitialNotReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialCallback callback;

    public InterstitialNotReadyCoroutine(InterstitialCallback interstitialCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = interstitialCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InterstitialNotReadyCoroutine interstitialNotReadyCoroutine = (InterstitialNotReadyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        interstitialNotReadyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterstitialNotReadyCoroutine(callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When AppOpenManager.e().i is set, e().j is set to true before the callback runs, in the
        // same way the ad listeners do on failure.
        if (AppOpenManager.e().i) {
            AppOpenManager.e().j = true;
        }
        callback.onAdFailed("interHolder.inter not ready");
        ApplovinUtil.d = false;
        ApplovinUtil.g = true;
        return Unit.INSTANCE;
    }
}
