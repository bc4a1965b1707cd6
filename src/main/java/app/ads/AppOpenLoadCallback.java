/*
 * Both callbacks cancel the timeout job before anything else. The job also checks
 * holder.appOpenAd, which onAdLoaded sets, so a finished load keeps the timer from reporting as
 * well. A loaded ad gets its paid-event and full-screen listeners before it is shown on the
 * holder's activity.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.CancellationException;

import app.util.CallbackDispatcher;
import kotlinx.coroutines.Job;

/**
 * The splash app-open ad's load callback. Either way the time limit job is cancelled: a loaded ad
 * is shown and the splash goes on when it is closed or cannot show; without an ad the splash goes
 * on at once.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdHolder holder;
    public final Job timeout;

    public AppOpenLoadCallback(AppOpenAdHolder holder, Job timeout) {
        this.holder = holder;
        this.timeout = timeout;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        timeout.cancel((CancellationException) null);
        // Stored before show, so a timeout job still running sees an ad and stays silent.
        holder.appOpenAd = appOpenAd;
        appOpenAd.setOnPaidEventListener(new CallbackDispatcher(11, holder, appOpenAd));
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                holder.callback.onSplashReady("dismissed");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show still lets the splash go on, with the error text as the reason.
                holder.callback.onSplashReady(adError.getMessage());
            }
        });
        appOpenAd.show(holder.activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        timeout.cancel((CancellationException) null);
        holder.callback.onSplashReady(loadAdError.getMessage());
    }
}
