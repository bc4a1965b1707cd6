/*
 * Runs one of two follow-ups on a SplashAdsLoader once a Play services Task completes, chosen by
 * resultCode. The task's outcome is never inspected, so success, failure and cancellation all
 * continue the same way.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui.DeferredAction;
import app.ui.SplashAdsLoader;

import checks.KotlinChecks;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int resultCode;
    public final SplashAdsLoader completeListener;

    public TaskCompleteListener(SplashAdsLoader interstitialListener, int code) {
        this.resultCode = code;
        this.completeListener = interstitialListener;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int code = this.resultCode;
        SplashAdsLoader splashAdsLoader = this.completeListener;
        switch (code) {
            case 0:
                KotlinChecks.checkParameter(splashAdsLoader, "$completeListener");
                KotlinChecks.checkParameter(task, "it");
                // Code 0 posts DeferredAction variant 1 to the main thread 2000 ms later, whatever
                // thread delivered the completion.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(splashAdsLoader, 1), 2000L);
                break;
            // Any code other than 0 calls initAdsAndConsent at once, on the thread the listener is
            // called on.
            default:
                KotlinChecks.checkParameter(splashAdsLoader, "$completeListener");
                KotlinChecks.checkParameter(task, "it");
                splashAdsLoader.initAdsAndConsent();
                break;
        }
    }
}
