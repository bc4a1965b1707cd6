/*
 * Home screen with five feature cards and a settings button, each given a HomeClickListener with
 * its own index. setupViews preloads up to three interstitials, and remote config decides for each
 * slot whether it loads and which ad manager (AdsManager or AdManager) fills it. showAdThenRun
 * gates a caller's action behind an interstitial according to AdConfig.interstitialMode and
 * interstitialFrequency. The action either runs at once or is handed to a close callback. Back
 * closes the whole task.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import bindings.HomeBinding;

import com.facebook.internal.InterstitialDoneAction;

import config.AdConfig;

import checks.KotlinChecks;

import kotlin.jvm.functions.Function0;
import app.ui.AdCloseCallbackAdapter;
import ui.HomeBindingInflater;
import ui.HomeClickListener;

import base.BaseActivity;

import app.ads2.AdManager;
import app.ads2.AdsManager;

public final class HomeActivity extends BaseActivity<HomeBinding> {
    public static final int DEFAULT_FLAG = 0;

    public HomeActivity() {
        super(HomeBindingInflater.INSTANCE);
    }

    @Override
    public final void initData() {
        // Logs the screen event each time initData runs.
        AppState.logEvent(this, "home_screen");
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void setupListeners() {
        // The cards use indexes 1 to 5, and settings uses 0 in setupViews. These numbers must stay
        // in step with what HomeClickListener expects.
        getBinding().cardPrank.setOnClickListener(new HomeClickListener(this, 1));
        getBinding().cardSounds.setOnClickListener(new HomeClickListener(this, 2));
        getBinding().cardTranslator.setOnClickListener(new HomeClickListener(this, 3));
        getBinding().cardWhistle.setOnClickListener(new HomeClickListener(this, 4));
        getBinding().cardFakeCall.setOnClickListener(new HomeClickListener(this, 5));
    }

    @Override
    public final void setupViews() {
        // Each slot follows the same rule. A frequency of "0" skips the preload, "1" in the
        // matching mode flag picks AdsManager, and any other mode value picks AdManager.
        if (!KotlinChecks.areEqual(AdConfig.interFrequencyA, "0")) {
            if (KotlinChecks.areEqual(AdConfig.translateAdMode, "1")) {
                AdsManager.loadInterstitial(this, AdsManager.interHolderC);
            } else {
                AdManager.loadInterstitial(this, AdManager.nativeHolderFourth);
            }
        }
        if (!KotlinChecks.areEqual(AdConfig.interFrequencyB, "0")) {
            if (KotlinChecks.areEqual(AdConfig.interBackToTransAdmobMax, "1")) {
                AdsManager.loadInterstitial(this, AdsManager.interHolderF);
            } else {
                AdManager.loadInterstitial(this, AdManager.nativeHolderFifth);
            }
        }
        if (!KotlinChecks.areEqual(AdConfig.interFrequencyD, "0")) {
            if (KotlinChecks.areEqual(AdConfig.interReturnVideoCallAdmobMax, "1")) {
                AdsManager.loadInterstitial(this, AdsManager.interHolderH);
            } else {
                AdManager.loadInterstitial(this, AdManager.nativeHolderSeventh);
            }
        }
        getBinding().btnSettings.setOnClickListener(new HomeClickListener(this, 0));
    }

    /**
     * Within this method, adAction is either invoked directly or passed to exactly one ad
     * callback, never both.
     */
    public final void showAdThenRun(final Function0 adAction) {
        // A mode other than "0" uses AdsManager with interHolderD, and "0" uses
        // AdManager.showInterstitial with nativeHolderEighth. In both branches, frequency "0" runs
        // the action with no ad.
        if (!KotlinChecks.areEqual(AdConfig.interstitialMode, "0")) {
            if (KotlinChecks.areEqual(AdConfig.interstitialFrequency, "0")) {
                adAction.invoke();
                return;
            }
            // adLoadCount is a static counter shared by both branches. With frequency "3", the
            // 3rd, 6th and 9th calls show the ad. A frequency that is not a number shows none.
            if (KotlinChecks.areEqual(AdConfig.interstitialFrequency, "1")) {
                AdsManager.loadInterstitialWithCallback(this, AdsManager.interHolderD, new AdCloseCallbackAdapter(adAction, 0));
                return;
            } else if (AdConfig.isDue(++AdManager.adLoadCount, AdConfig.interstitialFrequency)) {
                // The ad is shown only on every N-th call
                AdsManager.loadInterstitialWithCallback(this, AdsManager.interHolderD, new AdCloseCallbackAdapter(adAction, 1));
                return;
            } else {
                adAction.invoke();
                return;
            }
        }
        if (KotlinChecks.areEqual(AdConfig.interstitialFrequency, "0")) {
            adAction.invoke();
            return;
        }
        if (KotlinChecks.areEqual(AdConfig.interstitialFrequency, "1")) {
            // Frequency "1" shows the ad on every call without advancing adLoadCount, so switching
            // to "1" leaves the counter where it was.
            AdManager.showInterstitial(this, AdManager.nativeHolderEighth, new InterstitialDoneAction(adAction, 0));
        } else if (AdConfig.isDue(++AdManager.adLoadCount, AdConfig.interstitialFrequency)) {
            AdManager.showInterstitial(this, AdManager.nativeHolderEighth, new InterstitialDoneAction(adAction, 1));
        } else {
            adAction.invoke();
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task, so the app
        // exits instead of returning to earlier screens.
        handleBack();
        finishAffinity();
    }
}
