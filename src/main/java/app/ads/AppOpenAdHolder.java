/*
 * Holds the state for one app-open ad as public fields and has no behaviour of its own: the
 * activity, the SplashAdsLoader callback, a fixed ad unit id, a fixed timeout and four flags.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.SplashAdsLoader;

public final class AppOpenAdHolder {
    public boolean autoShow;
    public AppOpenAd appOpenAd;
    public final Activity activity;
    public final SplashAdsLoader callback;
    public Dialog loadingDialog;
    public final String adUnitId;
    public boolean shouldPreload;
    public boolean shouldShowOnResume;
    public final long timeoutMillis;
    public boolean resumeAllowed;


    /**
     * All four flags start true and the timeout is 20000 ms (20 s). appOpenAd and loadingDialog
     * stay null until other code sets them.
     */
    public AppOpenAdHolder(Activity activity, SplashAdsLoader callback) {
        this.activity = activity;
        this.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        this.timeoutMillis = 20000L;
        this.callback = callback;
        this.shouldPreload = true;
        this.shouldShowOnResume = true;
        this.autoShow = true;
        this.resumeAllowed = true;
    }
}
