/*
 * A Runnable that carries a kind code and two untyped values; run casts first and second to the
 * types that kind expects and does one small task. Many kinds only pass both values on to another
 * class. The others finish or clear a camera surface request, schedule a delayed profile task,
 * show an app-open ad behind a dialog, resolve deferred providers, run a callable into a future,
 * or apply thread settings before a runnable. Kinds 2 and 26, and any value not listed, force an
 * upload and then count down a latch.
 */
package app.tasks;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.HandlerCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.applovin.impl.p9_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;


public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;

    /**
     * The object the task acts on. run casts it to the type its kind expects, so a wrong pairing
     * fails with ClassCastException.
     */
    public final Object first;

    /**
     * The task's argument, cast by kind in the same way.
     */
    public final Object second;

    /**
     * Nothing is checked here; a mismatched kind and values only surface when run is called.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceImpl surfaceImpl = (SurfaceImpl) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                SurfaceCallback surfaceCallback = surfaceImpl.surfaceCallback;
                // Drops whatever request the callback held via cancelPending, then adopts the new
                // one with surfaceProvided reset so that it can be completed.
                surfaceCallback.cancelPending();
                surfaceCallback.request = surfaceRequest;
                Size size = surfaceRequest.getResolution();
                surfaceCallback.targetSize = size;
                surfaceCallback.surfaceProvided = false;
                // If the request cannot complete yet, the holder is fixed to the requested size,
                // for example 1280 by 720, so the SurfaceView lays out a surface of that size for
                // the callback.
                if (!surfaceCallback.tryToComplete()) {
                    Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            case 1:
                TextureImpl textureImpl = (TextureImpl) this.first;
                SurfaceRequest previewRequest = (SurfaceRequest) this.second;
                SurfaceRequest pendingRequest = textureImpl.pendingRequest;
                // The pending request and completer are cleared only when they belong to this
                // request, so a newer request is kept.
                if (pendingRequest != null && pendingRequest == previewRequest) {
                    textureImpl.pendingRequest = null;
                    textureImpl.pendingCompleter = null;
                }
                listeners.CompletionListener completionListener = textureImpl.completionListener;
                if (completionListener != null) {
                    // The listener is called once and then dropped, so a later run does not call
                    // it again.
                    completionListener.onComplete();
                    textureImpl.completionListener = null;
                    return;
                }
                return;
            // Kinds 3 and 5 to 19 do no work of their own: each passes both values on to a method
            // of the first value's class.
            case 3:
                ((com.facebook.internal.h_2) this.first).i((Typeface) this.second);
                return;
            case 4:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
                Context appContext = (Context) this.second;
                // The getClass call only fails fast on a null initializer.
                initializer.getClass();
                Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the task runs 5000 to
                // 5999 ms later on the main looper.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new profiling.ContextTask(appContext, 0), nextInt + 5000);
                return;
            case 5:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.first, (AppLovinAd) this.second);
                return;
            case 6:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.first, (WebView) this.second);
                return;
            case 7:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                return;
            case 8:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.first, (p9_2) this.second);
                return;
            case 9:
                NativeCrashReporter.a((NativeCrashReporter) this.first, (com.applovin.impl.sdk.e_2.b_2) this.second);
                return;
            case 10:
                com.applovin.impl.sdk.i_2.a((com.applovin.impl.sdk.i_2) this.first, (Activity) this.second);
                return;
            case 11:
                com.applovin.impl.sdk.i_2.d((com.applovin.impl.sdk.i_2) this.first, (String) this.second);
                return;
            case 12:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) this.first, (AppLovinSdkInitializationConfiguration) this.second);
                return;
            case 13:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) this.first, (AppLovinBidTokenCollectionListener) this.second);
                return;
            case 14:
                com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2) this.first, (Long) this.second);
                return;
            case 15:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.first, (AppLovinNativeAdImpl) this.second);
                return;
            case 16:
                com.applovin.impl.sdk.q_2.e((com.applovin.impl.sdk.q_2) this.first, (List) this.second);
                return;
            case 17:
                com.applovin.impl.sdk.q_2.c((com.applovin.impl.sdk.q_2) this.first, (String) this.second);
                return;
            case 18:
                com.applovin.impl.sdk.q_2.a((com.applovin.impl.sdk.q_2) this.first, (GetTopicsRequest) this.second);
                return;
            case 19:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 20:
                AppOpenManager appOpenManager = (AppOpenManager) this.first;
                Class activityClass = (Class) this.second;
                // The class is taken out of the manager's disabledClasses collection.
                appOpenManager.disabledClasses.remove(activityClass);
                return;
            case 21:
                AppOpenManager openManager = (AppOpenManager) this.first;
                FullScreenContentCallback fullScreenContentCallback = (FullScreenContentCallback) this.second;
                AppOpenAd appOpenAd = openManager.appOpenAd;
                // Nothing happens unless an ad is loaded and an activity is current. The content
                // callback is installed before the ad is shown.
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    Activity activity = openManager.currentActivity;
                    if (activity != null) {
                        // The dialog is kept on the manager as resumeDialog and is made full
                        // screen, white and not cancelable.
                        Dialog dialog = new Dialog(activity);
                        openManager.resumeDialog = dialog;
                        // The dialog covers the window behind the ad.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        openManager.resumeDialog.setContentView(R.layout.dialog_onresume);
                        openManager.resumeDialog.setCancelable(false);
                        openManager.resumeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                        openManager.resumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        try {
                            Dialog shownDialog;
                            // The dialog is shown only if the activity is not finishing and the
                            // dialog is not already up. Any exception from showing it is
                            // swallowed, so the ad still shows.
                            if (!openManager.currentActivity.isFinishing() && (shownDialog = openManager.resumeDialog) != null && !shownDialog.isShowing()) {
                                openManager.resumeDialog.show();
                            }
                        } catch (Exception ignored) {
                        }
                        // Runs whether or not the dialog appeared.
                        openManager.appOpenAd.show(openManager.currentActivity);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                final androidx.emoji2.text.MaxNativeAdSlot nativeHolder = (androidx.emoji2.text.MaxNativeAdSlot) this.first;
                final maxcallbacks.AdCallback callback = (maxcallbacks.AdCallback) this.second;
                // Both checks throw if either value is null, before the condition is read.
                checks.KotlinChecks.checkParameter(nativeHolder, "$nativeHolder");
                checks.KotlinChecks.checkParameter(callback, "$callback");
                // The callback hears of a failure only in this case; otherwise the task ends
                // without calling it.
                if (!nativeHolder.b && ((MaxAd) nativeHolder.e) == null) {
                    callback.onAdFail("NativeAd null");
                    return;
                }
                return;
            case 23:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Reports the job as finished and asks for no reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            case 24:
                components.OptionalProvider optionalProvider = (components.OptionalProvider) this.first;
                inject.ValueProvider provider = (inject.ValueProvider) this.second;
                // A second provide throws, because delegate no longer equals EMPTY.
                if (optionalProvider.delegate != components.OptionalProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.ProviderHandler deferredHandler;
                // The handler and delegate are swapped under the lock, and the old handler is
                // called after the lock is released, so its code never runs while holding the
                // provider's lock.
                synchronized (optionalProvider) {
                    deferredHandler = optionalProvider.handler;
                    optionalProvider.handler = null;
                    optionalProvider.delegate = provider;
                }
                deferredHandler.handle(provider);
                return;
            case 25:
                components.LazySet lazySet = (components.LazySet) this.first;
                inject.ValueProvider setProvider = (inject.ValueProvider) this.second;
                synchronized (lazySet) {
                    // While values is null, the provider is queued in providers. Once values
                    // exists, the provider is called at once and its result added. The lock stops
                    // this from interleaving with other code that locks the set.
                    if (lazySet.values == null) {
                        lazySet.providers.add(setProvider);
                    } else {
                        lazySet.values.add(setProvider.get());
                    }
                }
                return;
            case 27:
                threads.ThreadSettings threadSettings = (threads.ThreadSettings) this.first;
                Runnable runnable = (Runnable) this.second;
                // The priority and, when present, the StrictMode policy apply to the current
                // thread before the wrapped runnable runs on it. A null policy leaves the thread's
                // policy as it was.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 28:
                Callable callable = (Callable) this.first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                try {
                    // The callable's result, or any Exception it throws, goes to the completer. An
                    // Error is not caught and leaves the completer unset.
                    Object call = callable.call();
                    completer.set(call);
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            default:
                reports.ReportSender sender = (reports.ReportSender) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // getClass only fails fast on a null sender.
                sender.getClass();
                try {
                    transport.DataTransport dataTransport = sender.transport;
                    priority.SendPriority highest = priority.SendPriority.HIGHEST;
                    // A null transport fails the instanceof check and only leads to a warning,
                    // logged when the tag allows level 5, which is Log.WARN.
                    if (dataTransport instanceof transport.DataTransport) {
                        // Uploads the transport's context at the highest priority through the
                        // shared host.
                        transport.SendContext sendContext = dataTransport.transportContext.withPriority(highest);
                        transport.TransportHost host = transport.TransportHost.getInstance();
                        host.uploader.upload(sendContext, 1);
                    } else {
                        String tag = core.Tags.forName("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", dataTransport));
                        }
                    }
                } catch (Exception ignored) {
                }
                // Any Exception from the upload is swallowed, so the latch is still counted down
                // and a thread awaiting it is released even when the upload failed.
                countDownLatch.countDown();
                return;
        }
    }
}
