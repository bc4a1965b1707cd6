/*
 * Bridges each androidx measurement call to the platform measurement service. Each method copies
 * the androidx request fields into the platform request type. It then hands the platform call a
 * direct executor and an OutcomeReceiver tied to a cancellable continuation, and returns whatever
 * the continuation already holds. All methods share the one MeasurementManager fetched in the
 * constructor and repeat the same sequence, so a change to the suspension pattern must be made in
 * each of them.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;

import checks.KotlinChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Adapts the platform MeasurementManager to the suspend-style androidx MeasurementManager API. Each
 * call returns either its result or the COROUTINE_SUSPENDED marker.
 */
public final class MeasurementClient extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
    /**
     * Obtained once from the context's system services and reused by every call.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        KotlinChecks.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager measurementManager = (MeasurementManager) systemService;
        this.measurementManager = measurementManager;
    }

    @Override
    public Object deleteRegistrations(androidx.privacysandbox.ads.adservices.measurement.DeletionRequest params, Continuation continuation) {
        // Intercepting first makes the eventual resume go through the caller's dispatcher rather
        // than the callback thread.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before the continuation is handed out, so that cancelling the caller is linked
        // to this wait.
        cancellable.initCancellability();
        // Every androidx field is copied one to one: deletion mode, match behaviour, the start and
        // end of the time range, and both URI lists.
        DeletionRequest request = new DeletionRequest.Builder().setDeletionMode(params.getDeletionMode())
                .setMatchBehavior(params.getMatchBehavior()).setStart(params.getStart()).setEnd(params.getEnd())
                .setDomainUris(params.getDomainUris()).setOriginUris(params.getOriginUris()).build();
        // Direct executor: the receiver runs on whatever thread the platform delivers the outcome
        // on, and the intercepted continuation then moves the resume to its dispatcher.
        Executor executor = Runnable::run;
        // On success the continuation resumes with the value; on error it resumes with the thrown
        // exception.
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        measurementManager.deleteRegistrations(request, executor, receiver);
        // Returns COROUTINE_SUSPENDED while the platform has not answered. If the outcome has
        // already arrived, it yields the value or throws the error.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            // Reported only on the suspending path, for coroutine debug tooling.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // A finished call reports Unit because deletion yields no value. A suspended call returns
        // the marker and resumes later.
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        Executor executor = Runnable::run;
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        measurementManager.getMeasurementApiStatus(executor, receiver);
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Unlike the other methods, this one returns the platform status value itself, either now
        // or through the later resume.
        return result;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        Executor executor = Runnable::run;
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        // uri and inputEvent are passed through as given, with no checks here.
        measurementManager.registerSource(uri, inputEvent, executor, receiver);
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        Executor executor = Runnable::run;
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        // Same pattern with only the trigger URI; once the call completes, the result collapses to
        // Unit.
        measurementManager.registerTrigger(uri, executor, receiver);
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerWebSource(androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest params, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        List<WebSourceParams> sources = new ArrayList<>();
        // Each androidx source entry becomes a platform entry carrying its registration URI and
        // debug-key flag, in the same list order; an empty list is forwarded empty.
        for (androidx.privacysandbox.ads.adservices.measurement.WebSourceParams source : params.getWebSourceParams()) {
            sources.add(new WebSourceParams.Builder(source.getRegistrationUri()).setDebugKeyAllowed(source.getDebugKeyAllowed()).build());
        }
        // The top origin is a builder argument, while the input event, the app and web
        // destinations and the verified destination are copied through the setters.
        WebSourceRegistrationRequest request = new WebSourceRegistrationRequest.Builder(sources, params.getTopOriginUri())
                .setInputEvent(params.getInputEvent()).setAppDestination(params.getAppDestination())
                .setWebDestination(params.getWebDestination()).setVerifiedDestination(params.getVerifiedDestination()).build();
        Executor executor = Runnable::run;
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        measurementManager.registerWebSource(request, executor, receiver);
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerWebTrigger(androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest params, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        List<WebTriggerParams> triggers = new ArrayList<>();
        // Triggers are converted the same way as web sources, keeping their order.
        for (androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams trigger : params.getWebTriggerParams()) {
            triggers.add(new WebTriggerParams.Builder(trigger.getRegistrationUri()).setDebugKeyAllowed(trigger.getDebugKeyAllowed()).build());
        }
        // Only the trigger list and the destination are carried into the platform request.
        WebTriggerRegistrationRequest request = new WebTriggerRegistrationRequest.Builder(triggers, params.getDestination()).build();
        Executor executor = Runnable::run;
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
        measurementManager.registerWebTrigger(request, executor, receiver);
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == suspended ? result : Unit.INSTANCE;
    }
}
