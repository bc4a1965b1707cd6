package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import checks.KotlinChecks;

import coroutines.Continuation;

import executor.TaskExecutor;

import intrinsics.CoroutineSingletons;

import measurementapi.MeasurementManagerCompat;

import probes.CoroutineLauncher;

import runtime.Unit;

import suspension.CancellableContinuation;

import util.ViewBindings;

/**
 * Adapts the platform MeasurementManager to the suspend-style MeasurementManagerCompat API. Each
 * call returns either its result or the COROUTINE_SUSPENDED marker.
 */
public final class MeasurementClient extends MeasurementManagerCompat {
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        // The service is looked up by class. A null result fails the check below instead of
        // surfacing later through the final field.
        Object systemService = context.getSystemService(MeasurementManager.class);
        KotlinChecks.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager measurementManager = (MeasurementManager) systemService;
        this.measurementManager = measurementManager;
    }

    public Object deleteRegistrations(DeletionParams params, Continuation continuation) {
        // Every call starts the same way. The intercepted continuation is wrapped so the platform
        // callback can resume it, and cancellation is enabled before the request is issued.
        CancellableContinuation cancellable = new CancellableContinuation(1, ViewBindings.intercepted(continuation));
        cancellable.initCancellability();
        new DeletionRequest.Builder();
        throw null;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, ViewBindings.intercepted(continuation));
        cancellable.initCancellability();
        TaskExecutor executor = new TaskExecutor(2);
        OutcomeReceiver receiver = com.bumptech.glide.d_2.c(cancellable);
        measurementManager.getMeasurementApiStatus(executor, receiver);
        // getResult yields COROUTINE_SUSPENDED while the callback is still pending. That marker
        // must be returned unchanged so the caller suspends.
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineLauncher.probeCoroutineSuspended(continuation);
        }
        // Unlike the registration calls, this one returns the status value itself rather than
        // Unit.
        return result;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, ViewBindings.intercepted(continuation));
        cancellable.initCancellability();
        TaskExecutor executor = new TaskExecutor(6);
        OutcomeReceiver receiver = com.bumptech.glide.d_2.c(cancellable);
        measurementManager.registerSource(uri, inputEvent, executor, receiver);
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            CoroutineLauncher.probeCoroutineSuspended(continuation);
        }
        // Only the suspended marker passes through. Any value already available is replaced by
        // Unit, so callers see Unit on completion.
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, ViewBindings.intercepted(continuation));
        cancellable.initCancellability();
        TaskExecutor executor = new TaskExecutor(3);
        OutcomeReceiver receiver = com.bumptech.glide.d_2.c(cancellable);
        measurementManager.registerTrigger(uri, executor, receiver);
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            CoroutineLauncher.probeCoroutineSuspended(continuation);
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceParams params, Continuation continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, ViewBindings.intercepted(continuation));
        cancellable.initCancellability();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerParams params, Continuation continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, ViewBindings.intercepted(continuation));
        cancellable.initCancellability();
        throw null;
    }
}
