/*
 * Runs one of eighteen numbered actions, or a default one, on a stored target object, all from a
 * single Runnable class. The constructor fixes the target and the kind; run() switches on the
 * kind, casts the target to the type that case needs and performs that case's call or small job.
 * Nothing checks that kind and target agree, so a mismatched pair fails with ClassCastException
 * only when run() executes. Each call to run() repeats its action.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateProcessActivityAnimal;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.vungle.ads.internal.g1_2;
import com.vungle.ads.z0_2;

import java.util.ArrayDeque;
import java.util.Iterator;

import app.ads.AppOpenFullScreenCallback;
import callbacks.PendingCallback;
import databinding.ActivityTranslateProcessBinding;
import java.util.concurrent.ExecutorService;
import holders.ClickableHolder;
import jobs.DeferredJob;
import messaging.ServiceIntentRequest;
import prefs.PreferencesQueue;
import checks.KotlinChecks;
import runtime.PendingTask;
import tasks.ControllerTask;
import tasks.TaskController;
import viewutil.ViewUtils;

// Runs one of several deferred actions on the target, chosen by kind.
public final class DeferredAction implements Runnable {
    /**
     * Cases exist for 0 through 17; any other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Must be of the type that the kind's case casts to; it is final and is the only object run()
     * acts on.
     */
    public final Object target;

    public DeferredAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TranslateProcessActivityAnimal translateProcessActivityAnimal = (TranslateProcessActivityAnimal) this.target;
                // Fails fast with the name this$0 if the activity is null, before the binding is
                // read.
                KotlinChecks.checkParameterNotNull(translateProcessActivityAnimal, "this$0");
                TextView textView = ((ActivityTranslateProcessBinding) translateProcessActivityAnimal.getBinding()).checkResultButton;
                KotlinChecks.checkExpressionNotNull(textView, "binding.btnCheck");
                ViewUtils.show(textView);
                return;
            case 1:
                SplashAdsLoader completeListener = (SplashAdsLoader) this.target;
                KotlinChecks.checkParameterNotNull(completeListener, "$completeListener");
                completeListener.initAdsAndConsent();
                return;
            case 2:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 3:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) this.target);
                return;
            case 4:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.target);
                return;
            case 5:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 6:
                MaxAdPlacer.b((MaxAdPlacer) this.target);
                return;
            case 7:
                ((AppOpenFullScreenCallback) this.target).manager.onResumeEnabled = false;
                Log.d("==TestAOA==", "onResume: false");
                return;
            case 8:
                TaskController taskController = (TaskController) this.target;
                // getClass() serves only as a null check: it throws NullPointerException for a
                // null target before the executor is touched.
                taskController.getClass();
                ((ExecutorService) taskController.executor).submit(new ControllerTask(taskController, 2));
                return;
            case 9:
                PendingTask pendingTask = (PendingTask) this.target;
                pendingTask.execute(false);
                return;
            case 10:
                PreferencesQueue preferencesQueue = (PreferencesQueue) this.target;
                // Locks the deque so that code synchronizing on the same queue cannot add or
                // remove entries while it is being written out.
                synchronized ((ArrayDeque) preferencesQueue.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) preferencesQueue.preferences).edit();
                    String str = (String) preferencesQueue.queueName;
                    StringBuilder sb = new StringBuilder();
                    // Every entry is followed by the separator, the last one included: entries a
                    // and b with separator ; give a;b; and an empty queue gives an empty string.
                    Iterator iterator = ((ArrayDeque) preferencesQueue.queue).iterator();
                    while (iterator.hasNext()) {
                        sb.append((String) iterator.next());
                        sb.append((String) preferencesQueue.separator);
                    }
                    // commit() writes synchronously on the thread running run(), while the queue
                    // lock is still held.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            case 11:
                ServiceIntentRequest serviceIntentRequest = (ServiceIntentRequest) this.target;
                // Builds a warning naming the intent's action, logs it under the FirebaseMessaging
                // tag, then resolves the request's completion with a null result.
                StringBuilder sb2 = new StringBuilder("Service took too long to process intent: ");
                sb2.append(serviceIntentRequest.intent.getAction());
                sb2.append(" finishing.");
                Log.w("FirebaseMessaging", sb2.toString());
                serviceIntentRequest.completion.trySetResult(null);
                return;
            case 12:
                com.vungle.ads.s_2.c((com.vungle.ads.internal.executor.l_2) this.target);
                return;
            case 13:
                com.vungle.ads.n0_2.b((com.vungle.ads.n0_2) this.target);
                return;
            case 14:
                g1_2.a((z0_2) this.target);
                return;
            case 15:
                DeferredJob.runDeferred((DeferredJob) this.target);
                return;
            case 16:
                PendingCallback.dispatch((PendingCallback) this.target);
                return;
            case 17:
                com.vungle.ads.internal.util.i_2.b((com.vungle.ads.internal.util.i_2) this.target);
                return;
            default:
                ((ClickableHolder) this.target).view.setOnClickListener(null);
                return;
        }
    }
}
