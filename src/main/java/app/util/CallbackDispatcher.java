/*
 * Bundles many small callbacks into one class: the integer kind and two captured objects, fixed at
 * construction, pick the branch each interface method runs. Each branch casts first and second to
 * the types it expects, so a kind must be paired with matching objects or a ClassCastException
 * follows when the callback fires. The branches cover a realtime config connection loop, launching
 * a review flow, ad revenue reporting, consent form chaining, event store cleanup, CameraX
 * completer wiring and config fetch bookkeeping. The future-based branches return a label string
 * that the adapter attaches to the future for debugging.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.Toast;

import androidx.camera.core.CaptureBundles;
import androidx.camera.core.ZoomState;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.lifecycle.d_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.elrovik.translator.cat.dog.prank.sound.activity.SplashActivityAnimal;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.tl;
import com.facebook.b0_2;
import com.facebook.login.w_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.util.concurrent.ListenableFuture;
import com.mbridge.msdk.foundation.entity.o_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.adevents.AdEventListener;
import app.ads.AppOpenAdHolder;
import app.ads.NativeAdCallback;
import app.ads.NativeAdShowListener;
import app.ads2.AdLayoutHolder;
import app.ads2.AdManager;
import app.ads2.AdViewHolder;
import app.ads2.NativeAdPresenter;
import app.tasks.CacheEditor;
import app.tasks.TextureImpl;
import app.consent.ConsentErrorCallback;
import camera.CompleterCaptureCallback;
import camera.LogEventDropped;
import camera.StillCaptureSession;
import camera.ZoomController;
import camera.ZoomTask;
import camerainit.InitTask;
import capture.CameraX;
import capture.CancelRunnable;
import capture.ProcessingReader;
import capture.StillCapture;
import checks.KotlinChecks;
import concurrent.ModeExecutor;
import configerrors.ServerException;
import configerrors.ThrottledException;
import consent.FormDismissListener;
import consumers.CompleterConsumer;
import events.Event;
import events.EventHandler;
import java.util.function.Function;

import jobs.CompletionHandler;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import listeners.ReviewFlowListener;
import messaging.IntentHandlerService;
import messaging.RequestDeduplicator;
import metrics.DropReason;
import preview.SettableSizeFuture;
import kotlin.jvm.internal.Ref;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.ConfigRealtime;
import remoteconfig.ConfigSettingsStore;
import review.ReviewResultReceiver;
import review.ReviewToken;
import review.ReviewTokenImpl;
import storage.EventStore;
import sync.CriticalSection;
import upload.EventUploader;

/**
 * Shared callback object; {@code kind} selects which behaviour each callback method runs.
 */
public final class CallbackDispatcher implements OnCompleteListener, CallbackToFutureAdapter.Resolver, Function, OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, CriticalSection, EventHandler, com.google.android.gms.tasks.Continuation {
    /**
     * Selects the branch, and each method reads it on its own: 0 means the review flow in
     * onComplete but the still-capture callback in attachCompleter, and apply,
     * onConsentInfoUpdateSuccess and dispatchBoth ignore it.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type; in most branches it is the object being acted on.
     */
    public final Object first;
    /**
     * The companion value a branch needs next to first, such as an Activity, Task, ad, Surface,
     * Map, Date or key string.
     */
    public final Object second;

    /**
     * Nothing is checked here, so a wrong type for the chosen kind only fails later, inside the
     * callback.
     */
    public CallbackDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs one realtime connection attempt from a task that yields an HttpURLConnection and always
     * decides the next step in finally: retry with or without backoff, or report a
     * ServerException. It returns an already completed null task unless something other than an
     * IOException escapes.
     */
    private final Task connectRealtime() throws Exception {
        final ConfigRealtime realtime = (ConfigRealtime) this.first;
        final Task task = (Task) this.second;
        int[] backoff = ConfigRealtime.BACKOFF_DURATIONS;
        // The getClass calls in this class act only as null checks on captured objects.
        realtime.getClass();
        HttpURLConnection httpURLConnectionFromTask = null;
        Integer responseCode = null;
        try {
            // A failed connection task becomes an IOException, so the catch logs it and finally,
            // with responseCode still null, treats the attempt as retryable.
            if (!task.isSuccessful()) {
                throw new IOException(task.getException());
            }
            // connectionRunning is guarded by the realtime object's monitor; it is set only after
            // a usable task arrives, and finally clears it on every path.
            synchronized (realtime) {
                realtime.connectionRunning = true;
            }
            httpURLConnectionFromTask = (HttpURLConnection) task.getResult();
            responseCode = httpURLConnectionFromTask.getResponseCode();
            if (responseCode == 200) {
                synchronized (realtime) {
                    // A successful handshake restores the full retry budget of 8 and clears any
                    // stored backoff before streaming starts.
                    realtime.retriesRemaining = 8;
                }
                realtime.metadata.setBackoff(0, ConfigSettingsStore.NO_BACKOFF);
                // Streaming happens inside this call, so finally runs only after it returns or
                // throws.
                realtime.openStream(httpURLConnectionFromTask).listen();
            }
        } catch (IOException ex) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ex);
        } finally {
            // Runs on every path, so the connection is closed and the running flag cleared even
            // when streaming fails; httpURLConnectionFromTask is still null here when the task
            // itself failed.
            ConfigRealtime.closeConnection(httpURLConnectionFromTask);
            synchronized (realtime) {
                realtime.connectionRunning = false;
            }
            // Retry is chosen when no status was read or isRetryable accepts the code; for
            // example, a failed task leaves responseCode null, so i is 1, backoff is entered and a
            // retry is scheduled.
            int i = (responseCode == null || ConfigRealtime.isRetryable(responseCode)) ? 1 : 0;
            if (i != 0) {
                realtime.enterBackoff(new Date(realtime.clock.currentTimeMillis()));
            }
            // A 200 that ended without error retries without entering backoff, reopening the
            // stream; any other non-retryable code, e.g. 403, stops retrying and goes to
            // propagateError.
            if (i != 0 || responseCode == 200) {
                realtime.retryConnection();
            } else {
                String string2 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403 the default message, which embeds the status code, is replaced by text
                // read from the error stream.
                if (responseCode == 403) string2 = ConfigRealtime.readErrorMessage(httpURLConnectionFromTask.getErrorStream());
                realtime.propagateError(new ServerException(responseCode.intValue(), string2, 0));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Ignores kind and forwards both captured strings and the argument, in that order, to a static
     * helper, returning its result.
     */
    @Override
    public final Object apply(final Object o) {
        return AppLovinAdImpl.b((String) this.first, (String) this.second, (tl) o);
    }

    /**
     * Kind 0 starts the in-app review flow once the review token task finishes; every other kind
     * tells the captured service that handling of its intent is done.
     */
    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            case 0: {
                final TaskCallbacks callbacks = (TaskCallbacks) this.first;
                final Activity activity = (Activity) this.second;
                callbacks.getClass();
                // The token is saved into callbacks.second and then read back from there as a
                // ReviewTokenImpl.
                if (task.isSuccessful()) {
                    callbacks.second = (ReviewToken) task.getResult();
                    final w_2 activityHolder = (w_2) callbacks.first;
                    activityHolder.getClass();
                    final ReviewTokenImpl token = (ReviewTokenImpl) callbacks.second;
                    Task forResult;
                    // A no-op token skips the UI and yields an already completed task, so the
                    // ReviewFlowListener below still runs.
                    if (token.noOp) {
                        forResult = Tasks.forResult(null);
                    } else {
                        // The wrapper activity receives the confirmation intent, the caller's
                        // current system UI visibility flags and a receiver that completes
                        // taskCompletionSource on the Handler held in the captured holder's d
                        // field.
                        final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", token.confirmationIntent);
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) activityHolder.d, taskCompletionSource));
                        activity.startActivity(intent);
                        forResult = taskCompletionSource.getTask();
                    }
                    forResult.addOnCompleteListener(new ReviewFlowListener());
                } else {
                    // On failure the exception text is shown as a short toast, and no retry is
                    // made.
                    Toast.makeText(activity, "" + task.getException().toString(), Toast.LENGTH_SHORT).show();
                    task.getException().toString();
                }
                break;
            }
            // Completes intent handling on the service whether or not the task succeeded.
            default: {
                final IntentHandlerService service = (IntentHandlerService) this.first;
                final Intent intent2 = (Intent) this.second;
                service.finishTask(intent2);
                break;
            }
        }
    }

    /**
     * After consent info updates, asks the messaging platform to show the form only if one is
     * required, using the Activity held in the captured object's c field, and passes the captured
     * dispatcher on as the dismiss callback; kind is not checked.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        final androidx.viewpager.widget.a_2 consentManager = (androidx.viewpager.widget.a_2) this.first;
        final CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.second;
        // Either null captured object throws here, before any form is requested.
        KotlinChecks.checkNotNullParameter(consentManager, "this$0");
        KotlinChecks.checkNotNullParameter(callbackDispatcher, "$onConsentGatheringCompleteListener");
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) consentManager.c, new FormDismissListener(callbackDispatcher));
    }

    /**
     * Sends a paid ad event to revenue tracking; kinds 11 to 16 each expect a different pair of ad
     * objects, and any other kind reads an interstitial from a holder.
     */
    @Override
    public final void onPaidEvent(final AdValue adValue) {
        switch (this.kind) {
            default: {
                final AdEventListener adEventListener = (AdEventListener) this.first;
                final CacheEditor cacheEditor = (CacheEditor) this.second;
                KotlinChecks.checkNotNullParameter(cacheEditor, "$interHolder");
                KotlinChecks.checkNotNullParameter(adValue, "adValue");
                // With a null listener the event is ignored; the unit id comes from the holder's
                // stored interstitial and is passed as null when none is stored.
                if (adEventListener != null) {
                    final InterstitialAd x = (InterstitialAd) cacheEditor.written;
                    adEventListener.onPaidEvent(adValue, (x != null) ? x.getAdUnitId() : null);
                    break;
                }
                break;
            }
            case 11: {
                final AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) this.first;
                final AppOpenAd appOpenAd = (AppOpenAd) this.second;
                KotlinChecks.checkNotNullParameter(appOpenAdHolder, "this$0");
                KotlinChecks.checkNotNullParameter(appOpenAd, "$this_run");
                KotlinChecks.checkNotNullParameter(adValue, "it");
                // Revenue is attributed to the app open ad's own unit id, and the expression check
                // throws if that id is null; the callback getClass is only a null check.
                final String adUnitId = appOpenAd.getAdUnitId();
                KotlinChecks.checkNotNullExpressionValue(adUnitId, "adUnitId");
                appOpenAdHolder.callback.getClass();
                AdManager.trackAdRevenue(adValue, adUnitId);
                break;
            }
            case 12: {
                final AdLayoutHolder adLayoutHolder = (AdLayoutHolder) this.first;
                final BaseAdView adView = (AdView) this.second;
                KotlinChecks.checkNotNullParameter(adLayoutHolder, "$bannerAdCallback");
                KotlinChecks.checkNotNullParameter(adView, "$mAdView");
                KotlinChecks.checkNotNullParameter(adValue, "adValue");
                // Banner revenue uses the unit id of the captured AdView.
                AdManager.trackAdRevenue(adValue, adView.getAdUnitId());
                break;
            }
            case 13: {
                final NativeAdShowListener loadCallback = (NativeAdShowListener) this.first;
                final CacheEditor cacheEditor2 = (CacheEditor) this.second;
                KotlinChecks.checkNotNullParameter(loadCallback, "$callback");
                KotlinChecks.checkNotNullParameter(cacheEditor2, "$nativeHolder");
                KotlinChecks.checkNotNullParameter(adValue, "it");
                // The unit id is the native holder's name, and both presenter kinds track it the
                // same way.
                final String adUnit = cacheEditor2.getName();
                switch (((NativeAdPresenter) loadCallback).kind) {
                    case 0: {
                        KotlinChecks.checkNotNullParameter(adUnit, "adUnitAds");
                        AdManager.trackAdRevenue(adValue, adUnit);
                        return;
                    }
                    default: {
                        KotlinChecks.checkNotNullParameter(adUnit, "adUnitAds");
                        AdManager.trackAdRevenue(adValue, adUnit);
                    }
                }
                break;
            }
            case 14: {
                final NativeAdCallback nativeAdCallback = (NativeAdCallback) this.first;
                final Ref.ObjectRef unitRef = (Ref.ObjectRef) this.second;
                KotlinChecks.checkNotNullParameter(nativeAdCallback, "$adCallback");
                KotlinChecks.checkNotNullParameter(unitRef, "$s");
                KotlinChecks.checkNotNullParameter(adValue, "adValue");
                // The unit string is read from the Ref when the event fires, not when the listener
                // was built, so a later assignment to element is picked up.
                nativeAdCallback.onPaidEvent(adValue, (String) unitRef.element);
                break;
            }
            case 15: {
                final AdEventListener adEventListener2 = (AdEventListener) this.first;
                final InterstitialAd interstitialAd = (InterstitialAd) this.second;
                KotlinChecks.checkNotNullParameter(adValue, "adValue");
                if (adEventListener2 != null) {
                    // Unlike the default branch, the interstitial is captured directly, so no null
                    // fallback for the unit id is used; a null listener still drops the event.
                    adEventListener2.onPaidEvent(adValue, interstitialAd.getAdUnitId());
                    break;
                }
                break;
            }
            case 16: {
                final AdViewHolder adViewHolder = (AdViewHolder) this.first;
                final androidx.viewpager.widget.a_2 banner = (androidx.viewpager.widget.a_2) this.second;
                KotlinChecks.checkNotNullParameter(adViewHolder, "$callback");
                KotlinChecks.checkNotNullParameter(banner, "$banner");
                KotlinChecks.checkNotNullParameter(adValue, "adValue");
                // The banner AdView is taken from the captured object's d field and must be
                // non-null by now, or checkNotNull throws.
                final BaseAdView baseAdView = (AdView) banner.d;
                KotlinChecks.checkNotNull(baseAdView);
                AdManager.trackAdRevenue(adValue, baseAdView.getAdUnitId());
                break;
            }
        }
    }

    /**
     * Runs when the consent form flow ends: ads start if the form reported an error, and also if
     * the consent status now allows ad requests.
     */
    public final void onConsentFormResult(final FormError formError) {
        final androidx.viewpager.widget.a_2 consentManager = (androidx.viewpager.widget.a_2) this.first;
        final SplashActivityAnimal splashActivityAnimal = (SplashActivityAnimal) this.second;
        KotlinChecks.checkNotNullParameter(consentManager, "$googleMobileAdsConsentManager");
        KotlinChecks.checkNotNullParameter(splashActivityAnimal, "this$0");
        if (formError != null) {
            splashActivityAnimal.startAds();
        }
        if (((ConsentInformation) consentManager.d).canRequestAds()) {
            splashActivityAnimal.startAds();
        }
    }

    /**
     * Passes one event to two handlers in order, first then second; if the first throws, the
     * second never sees the event.
     */
    @Override
    public final void dispatchBoth(final Event event) {
        final EventHandler firstHandler = (EventHandler) this.first;
        final EventHandler secondHandler = (EventHandler) this.second;
        firstHandler.dispatchBoth(event);
        secondHandler.dispatchBoth(event);
    }

    /**
     * Work done as a CriticalSection: kind 19 deletes the given event ids from the event store,
     * and any other kind records per-key drop counts in the client health store.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        final Object payload = this.second;
        final Object target = this.first;
        switch (kind) {
            case 19: {
                final EventUploader uploader = (EventUploader) target;
                final Iterable iterable = (Iterable) payload;
                final EventStore store = (EventStore) uploader.eventStore;
                store.getClass();
                // An empty collection returns without touching the database.
                if (iterable.iterator().hasNext()) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    // A single DELETE removes every listed row at once, with the id list text
                    // built by toIdList.
                    stringBuilder.append("DELETE FROM events WHERE _id in ");
                    stringBuilder.append(EventStore.toIdList(iterable));
                    store.getDatabase().compileStatement(stringBuilder.toString()).execute();
                }
                return null;
            }
            default: {
                final EventUploader uploader2 = (EventUploader) target;
                final Map map = (Map) payload;
                uploader2.getClass();
                // Each entry maps a key to an Integer drop count, and all are logged with reason
                // INVALID_PAYLOD; for example, an entry with count 2 records 2 dropped events
                // under that key.
                final Iterator iterator = ((Set) map.entrySet()).iterator();
                while (iterator.hasNext()) {
                    final Map.Entry next = (Map.Entry) iterator.next();
                    final long count = ((Integer) next.getValue()).intValue();
                    final DropReason reason = DropReason.INVALID_PAYLOD;
                    final String key = (String) next.getKey();
                    final EventStore healthStore = (EventStore) uploader2.clientHealthStore;
                    healthStore.getClass();
                    healthStore.recordDropped(new LogEventDropped(key, count, reason));
                }
                return null;
            }
        }
    }

    /**
     * Links a CallbackToFutureAdapter completer to the work that will settle it; each kind wires
     * it to a different source and returns a label for the resulting future.
     */
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        int missingQuirk = 0;
        switch (kind) {
            default: {
                // Settles the future when the captured coroutine job completes; invokeImmediately
                // is true, so an already finished job calls the handler at once, and the returned
                // label is the captured second object.
                final Deferred job = (Deferred) this.first;
                KotlinChecks.checkNotNullParameter(job, "$this_asListenableFuture");
                final CompletionHandler handler = new CompletionHandler(2, completer, job);
                ((Job) job).invokeOnCompletion(false, true, handler);
                return this.second;
            }
            case 7: {
                final TextureImpl textureView = (TextureImpl) this.first;
                final Surface surface = (Surface) this.second;
                textureView.getClass();
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                // The pending surface request gets the Surface with the main thread executor, and
                // the completer is settled by the consumer when the request reports its result.
                textureView.pendingRequest.provideSurface(surface, CameraXExecutors.mainThreadExecutor(), new CompleterConsumer(completer, 3));
                return "provideSurface[request=" + textureView.pendingRequest + " surface=" + surface + "]";
            }
            case 6: {
                final d_2 provider = (d_2) this.first;
                final CameraX mCameraX = (CameraX) this.second;
                // Under the lock object in the provider's a field, the future in its c field is
                // transformed with the CameraX instance, and a callback then settles the
                // completer; both steps run on the main thread executor.
                synchronized (provider.a) {
                    Futures.addCallback(FutureChain.from(provider.c).transform(new ConsentErrorCallback(mCameraX, 2), CameraXExecutors.mainThreadExecutor()), new b0_2(provider, completer, mCameraX, 9), CameraXExecutors.mainThreadExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 5: {
                final SettableSizeFuture sizeFuture = (SettableSizeFuture) this.first;
                final Size size = (Size) this.second;
                // The completer is only stored here; the future is completed later through this
                // field.
                sizeFuture.completer = completer;
                return "SettableFuture size: " + size + " hashCode: " + sizeFuture.hashCode();
            }
            case 4: {
                // Takes a picture: builds one capture request per stage of a capture bundle,
                // submits them, and forwards the combined outcome to the completer.
                final StillCapture stillCapture = (StillCapture) this.first;
                final Object argument = this.second;
                o_2.r(argument);
                // A listener wrapping the completer is attached to sessionReady on the direct
                // executor before prepareCapture runs.
                stillCapture.sessionReady.addListener(new ConsentErrorCallback(completer, 2), CameraXExecutors.directExecutor());
                stillCapture.prepareCapture();
                Logger.d("ImageCapture", "issueTakePicture");
                final ArrayList list = new ArrayList();
                ListenableFuture result;
                // With an image reader the bundle may hold several stages, limited by a processor
                // being present and by maxStages; without one, only a single stage is allowed.
                if (stillCapture.imageReader != null) {
                    final CaptureBundle bundle = stillCapture.createCaptureBundle(CaptureBundles.singleDefaultCaptureBundle());
                    // Validation failures become already failed futures rather than exceptions, so
                    // they reach the completer through the callback added below.
                    if (bundle.getCaptureStages() == null) {
                        result = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                    }
                    else if (stillCapture.captureProcessor == null && bundle.getCaptureStages().size() > 1) {
                        // Reached when there are two or more stages and no processor, e.g. 2
                        // stages with a null captureProcessor; a single stage passes and is then
                        // compared with maxStages.
                        result = Futures.immediateFailedFuture(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."));
                    }
                    else if (bundle.getCaptureStages().size() > stillCapture.maxStages) {
                        result = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"));
                    }
                    else {
                        // The bundle is set on the reader, then its callback executor and image
                        // callback are replaced under its lock, all before any request is built.
                        stillCapture.imageReader.setCaptureBundle(bundle);
                        final ProcessingReader mImagePipeline = stillCapture.imageReader;
                        final Executor executor = CameraXExecutors.mainThreadExecutor();
                        final ConsentErrorCallback adStateManagerCallback2 = new ConsentErrorCallback(null, 8);
                        synchronized (mImagePipeline.lock) {
                            mImagePipeline.callbackExecutor = executor;
                            mImagePipeline.onImageAvailable = adStateManagerCallback2;
                        }
                        // When the reader has a tag key, every request built below is tagged with
                        // that key and the value 0.
                        final String r = stillCapture.imageReader.tagBundleKey;
                        for (final CaptureStage stage : (List<CaptureStage>) bundle.getCaptureStages()) {
                            // Each request copies the template and base options, adds the session
                            // callbacks and the capture surface, then layers on the stage's own
                            // options and the shared capture callback.
                            final CaptureConfig.Builder builder = new CaptureConfig.Builder();
                            final CaptureConfig settings = stillCapture.captureSettings;
                            builder.setTemplateType(settings.getTemplateType());
                            builder.addImplementationOptions(settings.getImplementationOptions());
                            builder.addAllCameraCaptureCallbacks((List) Collections.unmodifiableList(stillCapture.sessionConfig.callbacks));
                            final DeferrableSurface captureSurface = stillCapture.deferrableSurface;
                            builder.addSurface(captureSurface);
                            if (stillCapture.getImageFormat() == 256) {
                                StillCapture.DEFAULT_CONFIG.getClass();
                                if ((ImageCaptureRotationOptionQuirk) DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class) != null) {
                                    Config.Option option = CaptureConfig.OPTION_ROTATION;
                                } else {
                                    missingQuirk = 1;
                                }
                                if (missingQuirk != 0) {
                                    Config.Option option = CaptureConfig.OPTION_ROTATION;
                                    throw null;
                                }
                                Config.Option option = CaptureConfig.OPTION_ROTATION;
                                throw null;
                            }
                            builder.addImplementationOptions(stage.getCaptureConfig().getImplementationOptions());
                            if (r != null) {
                                Integer integer = 0;
                                builder.addTag(r, integer);
                            }
                            builder.addCameraCaptureCallback(stillCapture.captureCallback);
                            list.add(builder.build());
                        }
                        result = stillCapture.submitRequests(list);
                    }
                }
                else {
                    // Without a reader, a bundle of more than one stage fails, because nothing can
                    // process several images.
                    final CaptureBundle bundle2 = stillCapture.createCaptureBundle(CaptureBundles.singleDefaultCaptureBundle());
                    if (bundle2.getCaptureStages() == null) {
                        result = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                    }
                    else if (bundle2.getCaptureStages().size() > 1) {
                        result = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
                    }
                    else {
                        for (final CaptureStage stage2 : (List<CaptureStage>) bundle2.getCaptureStages()) {
                            final CaptureConfig.Builder builder2 = new CaptureConfig.Builder();
                            final CaptureConfig settings2 = stillCapture.captureSettings;
                            builder2.setTemplateType(settings2.getTemplateType());
                            builder2.addImplementationOptions(settings2.getImplementationOptions());
                            builder2.addAllCameraCaptureCallbacks((List) Collections.unmodifiableList(stillCapture.sessionConfig.callbacks));
                            final DeferrableSurface captureSurface2 = stillCapture.deferrableSurface;
                            builder2.addSurface(captureSurface2);
                            if (stillCapture.getImageFormat() == 256) {
                                StillCapture.DEFAULT_CONFIG.getClass();
                                if ((ImageCaptureRotationOptionQuirk) DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class) != null) {
                                    Config.Option option = CaptureConfig.OPTION_ROTATION;
                                } else {
                                    missingQuirk = 1;
                                }
                                if (missingQuirk != 0) {
                                    Config.Option option = CaptureConfig.OPTION_ROTATION;
                                    throw null;
                                }
                                Config.Option option = CaptureConfig.OPTION_ROTATION;
                                throw null;
                            }
                            builder2.addImplementationOptions(stage2.getCaptureConfig().getImplementationOptions());
                            builder2.addCameraCaptureCallback(stillCapture.captureCallback);
                            list.add(builder2.build());
                        }
                        result = stillCapture.submitRequests(list);
                    }
                }
                // The result callback runs on stillCapture.executor. If the outer future is
                // cancelled, result is cancelled through CancelRunnable on the main thread.
                Futures.addCallback(result, new TaskCallbacks(13, stillCapture, completer), stillCapture.executor);
                final CancelRunnable cancelRunnable = new CancelRunnable(result, 0);
                final Executor mainExecutor = CameraXExecutors.mainThreadExecutor();
                completer.addCancellationListener(cancelRunnable, mainExecutor);
                return "takePictureInternal";
            }
            case 3: {
                final CameraX mCameraX2 = (CameraX) this.first;
                final Context context = (Context) this.second;
                // Initialization runs on CameraX's own executor, with the start time taken now
                // from elapsedRealtime, which is unaffected by wall clock changes.
                final Executor executor = mCameraX2.executor;
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(mCameraX2, context, executor, completer, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            case 1: {
                // Posts a ZoomTask holding the completer and zoom state to the controller's
                // executor and returns at once.
                final ZoomController zoom = (ZoomController) this.first;
                final ZoomState zoomValue = (ZoomState) this.second;
                ((Executor) zoom.executor).execute(new ZoomTask(zoom, completer, zoomValue, 1));
                return "setZoomRatio";
            }
            case 0: {
                final StillCaptureSession session = (StillCaptureSession) this.first;
                final CaptureConfig.Builder builder3 = (CaptureConfig.Builder) this.second;
                session.getClass();
                // The completer goes to a capture callback on the request builder, so the future
                // settles only through that callback once the built request runs.
                builder3.addCameraCaptureCallback(new CompleterCaptureCallback(session, completer));
                return "submitStillCapture";
            }
        }
    }

    /**
     * Continuation for Play services tasks: kind 22 clears a pending key, 23 starts a fetch, 24
     * records the fetch status, and any other kind runs one realtime connection attempt.
     */
    @Override
    public final Object then(final Task task) throws Exception {
        final int kind = this.kind;
        Object o = null;
        switch (kind) {
            default: {
                o = this.connectRealtime();
                return o;
            }
            case 23: {
                final ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
                final Map map = (Map) this.second;
                // Passes an expiration of 0 together with the previous task and the captured map.
                return configFetchHandler.fetchWithExpiration(0L, task, map);
            }
            case 24: {
                final ConfigFetchHandler configFetchHandler2 = (ConfigFetchHandler) this.first;
                final Date date = (Date) this.second;
                configFetchHandler2.getClass();
                // Success stores status -1 with the captured date as the fetch time; a throttled
                // failure stores 2 and any other failure stores 1, leaving the old fetch time in
                // place.
                if (task.isSuccessful()) {
                    ConfigSettingsStore store = configFetchHandler2.settings;
                    // Writes happen under the settings lock so that status and time are applied
                    // together.
                    synchronized (store.lock) {
                        store.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    // A failed task with a null exception writes no status at all.
                    final Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof ThrottledException) {
                            final ConfigSettingsStore store2 = configFetchHandler2.settings;
                            synchronized (store2.lock) {
                                store2.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        }
                        else {
                            final ConfigSettingsStore store3 = configFetchHandler2.settings;
                            synchronized (store3.lock) {
                                store3.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The incoming task is returned unchanged, so later continuations still see the
                // fetch result or its error.
                o = task;
                return o;
            }
            case 22: {
                final RequestDeduplicator deduplicator = (RequestDeduplicator) this.first;
                final String s = (String) this.second;
                // The key is removed under the deduplicator's monitor so it no longer counts as
                // pending, and the task passes through unchanged.
                synchronized (deduplicator) {
                    deduplicator.pending.remove(s);
                    o = task;
                    return o;
                }
            }
        }
    }
}
