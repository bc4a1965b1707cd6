/*
 * Tracks the full-screen lifecycle of an app-open ad on the shared AppOpenManager. When the ad
 * shows, the static adShowing flag is set and the ad reference is dropped. Dismissal and show
 * failure both clear the loading flag, dismiss the resume dialog if there is one, and call
 * reloadAd. Dismissal also clears adShowing and posts a DeferredAction 200 ms later.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.DeferredAction;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    /**
     * The only constructor fixes this to false, so every reloadAd call from this callback passes
     * false.
     */
    public final boolean reloadOnDismiss;
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
        this.reloadOnDismiss = false;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("==TestAOA==", "onResume: true");
        new Handler().postDelayed(new DeferredAction(this, 7), 200L);

        AppOpenManager appOpenManager = this.manager;
        appOpenManager.loading = false;
        Log.d("AppOpenManager", "onAdShowedFullScreenContent: Dismiss");
        // If resumeDialog is already null, dismiss throws, the null assignment is skipped and the
        // exception is ignored.
        try {
            appOpenManager.resumeDialog.dismiss();
            appOpenManager.resumeDialog = null;
        } catch (Exception ignored) {
        }
        appOpenManager.appOpenAd = null;
        appOpenManager.getClass();
        AppOpenManager.adShowing = false;
        appOpenManager.reloadAd(this.reloadOnDismiss);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.loading = false;
        appOpenManager.showing = false;
        Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show false");
        try {
            appOpenManager.resumeDialog.dismiss();
            appOpenManager.resumeDialog = null;
        } catch (Exception ignored) {
        }
        appOpenManager.getClass();
        appOpenManager.reloadAd(this.reloadOnDismiss);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show");
        AppOpenManager.adShowing = true;
        // The reference is dropped as soon as the ad shows, so appOpenAd is already null by the
        // time the dismiss callback runs.
        this.manager.appOpenAd = null;
    }
}
