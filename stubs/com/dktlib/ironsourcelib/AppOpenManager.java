// Stand-in for AppOpenManager of the third-party ad helper library com.dktlib.ironsourcelib, which
// no registry serves; written from its callers. It follows the activities it is told about and the
// screens where resume ads are off, and loads its app-open ad through the AdMob stand-in, which
// never fills, so it never shows an ad.
package com.dktlib.ironsourcelib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

import app.ads.AppOpenManagerLoadCallback;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;

    /** An app-open ad is on screen. */
    public static boolean adShowing;

    /** Set up by the splash. */
    public boolean i;
    /** Resume ads may show; switched off while an interstitial is on screen. */
    public boolean j = true;
    /** A resume ad is being shown over the current screen. */
    public boolean o;
    public boolean isShowingAd;
    public boolean skipNextAd;
    public boolean showOnResume;
    public boolean onResumeEnabled = true;
    public boolean loading;
    public boolean showing;

    public Application f;
    /** The app-open ad unit id. */
    public String c;
    public AdRequest m;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public Dialog resumeDialog;
    public Activity currentActivity;
    public final Set<Class<?>> disabledClasses = new HashSet<>();

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public static AppOpenManager e() {
        return getInstance();
    }

    /** Whether an app-open ad is loaded and ready. */
    public boolean f(boolean isSplash) {
        return appOpenAd != null;
    }

    /** Loads the app-open ad unless one is loaded or loading. */
    public void d(boolean isSplash) {
        if (loading || f(isSplash) || f == null || c == null) {
            return;
        }
        loading = true;
        AppOpenAd.load(f, c, m != null ? m : new AdRequest.Builder().build(), new AppOpenManagerLoadCallback(this));
    }

    public void reloadAd(boolean isSplash) {
        d(isSplash);
    }

    /** No resume ad over this screen. */
    public void a(Class<?> activityClass) {
        disabledClasses.add(activityClass);
    }

    /** Resume ads over this screen again. */
    public void b(Class<?> activityClass) {
        disabledClasses.remove(activityClass);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
