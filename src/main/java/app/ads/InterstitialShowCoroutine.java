/*
 * Coroutine body that AppOpenAdListener.onAdLoaded launches in mode 0. It sets ApplovinUtil.g to
 * false and passes the MaxInterstitialAd stored in the CacheEditor's written field to
 * callback.onAdLoaded. It runs to completion in one call, with no suspension point.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.ApplovinUtil;

import app.callbacks.InterstitialCallback;
import app.tasks.CacheEditor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InterstitialShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialCallback callback;
    public final CacheEditor holder;

    public InterstitialShowCoroutine(InterstitialCallback callback, CacheEditor cacheEditor, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.holder = cacheEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created through create and run at once with the unit value.
        InterstitialShowCoroutine interstitialShowCoroutine = (InterstitialShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        interstitialShowCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Each new instance shares the same callback and holder references, so every run reads
     * whatever written holds at that moment.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterstitialShowCoroutine(this.callback, this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit never fails throwOnFailure. The real precondition is that written holds a non-null
        // MaxInterstitialAd: a wrong type fails the cast and null makes checkNotNull throw before
        // the callback is called.
        ResultKt.throwOnFailure(obj);
        ApplovinUtil.g = false;
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd) holder.written;
        Intrinsics.checkNotNull(interstitialAd);
        callback.onAdLoaded(interstitialAd);
        return Unit.INSTANCE;
    }
}
