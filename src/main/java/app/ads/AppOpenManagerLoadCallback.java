/*
 * Records the result of an app-open ad load on a shared AppOpenManager. A successful load stores
 * the ad and its load time on the manager, replacing any earlier ad. A failure only resets the
 * manager's loading flag and logs, so any earlier ad and time stay as they were.
 */
package app.ads;

import android.util.Log;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenManagerLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenManagerLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Log.d("AppOpenManager", "AppOpenManager: Loaded");
        AppOpenManager appOpenManager = this.manager;
        // The ad is stored before its time, so the two are written as a pair.
        appOpenManager.appOpenAd = appOpenAd;
        // The load time is stored in epoch milliseconds.
        appOpenManager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenManager appOpenManager = this.manager;
        // Only a failure clears loading here. A successful load leaves the flag as it was.
        appOpenManager.loading = false;
        Log.d("AppOpenManager", "AppOpenManager: onAdFailedToLoad");
    }
}
