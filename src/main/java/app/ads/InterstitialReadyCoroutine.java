/*
 * Coroutine body that AppOpenAdListener.onAdLoaded launches for any mode other than 0. It sets
 * ApplovinUtil.g to false and hands the MaxInterstitialAd held in the CacheEditor's written field
 * to callback.onAdLoaded. Its body is the same as InterstitialShowCoroutine's, and invoke runs it
 * at once without suspending.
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

public final class InterstitialReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialCallback callback;
    public final CacheEditor holder;


    public InterstitialReadyCoroutine(InterstitialCallback callback, CacheEditor cacheEditor, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.holder = cacheEditor;
    }

    /**
     * Runs a fresh instance straight through invokeSuspend with Unit. The throwOnFailure check
     * passes because Unit is not a failure result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        InterstitialReadyCoroutine interstitialReadyCoroutine = (InterstitialReadyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        interstitialReadyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies callback and holder into a new instance for each continuation.
        return new InterstitialReadyCoroutine(this.callback, this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ApplovinUtil.g = false;
        // written must be a non-null MaxInterstitialAd by this point. Any other type fails the
        // cast and null makes checkNotNull throw, so in either case the callback is never reached.
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd) holder.written;
        Intrinsics.checkNotNull(interstitialAd);
        callback.onAdLoaded(interstitialAd);
        return Unit.INSTANCE;
    }
}
