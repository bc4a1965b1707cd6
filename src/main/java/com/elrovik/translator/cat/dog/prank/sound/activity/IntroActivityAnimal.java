/*
 * Onboarding pager: a ViewPager2 with IntroPagerAdapter and a dots indicator, plus a Next button
 * wired through MultiActionClickListener. setupViews also picks which native ad provider fills
 * frNative, decides whether that frame is visible, and preloads interstitials for later screens.
 * startHomeActivity replaces this screen with HomeActivity. Back steps through the pages before it
 * leaves.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.emoji2.text.MaxNativeAdSlot;
import androidx.viewpager2.adapter.IntroPageChangeCallback;
import androidx.viewpager2.widget.ViewPager2;

import databinding.IntroBinding;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.ads.AdsSettings;

import app.tasks.CacheEditor;

import config.AdConfig;

import viewutil.ViewUtils;

import checks.KotlinChecks;

import java.util.List;

import app.ui.ActivityStubClickListener;
import app.ui.IntroBindingInflater;
import app.ui.IntroPagerAdapter;
import app.ui.MultiActionClickListener;

import base.BaseActivity;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import app.ads2.MaxNativeAdCallback;
import app.ads2.NativeAdPresenter;

public final class IntroActivityAnimal extends BaseActivity<IntroBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Read by onBackPressed. This class never writes it, so it only changes through outside code
     * such as the page-change callback registered in setupViews.
     */
    public int currentPage;

    public IntroActivityAnimal() {
        super(IntroBindingInflater.INSTANCE);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
        getBinding().btnNext.setOnClickListener(new MultiActionClickListener(this, 0));
    }

    public final void startHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void setupViews() {
        // viewFrame gets a click listener here and is hidden again in onStop.
        getBinding().viewFrame.setOnClickListener(new ActivityStubClickListener(0));
        getBinding().btnNext.setSelected(true);
        getBinding().vpContainer.registerOnPageChangeCallback(new IntroPageChangeCallback(this, 2));
        getBinding().vpContainer.setAdapter(new IntroPagerAdapter(this));
        ViewPager2 vpContainer = getBinding().vpContainer;
        KotlinChecks.checkNotNullExpressionValue(vpContainer, "binding.vpContainer");
        DotsIndicator dotsIndicator = getBinding().dotsIndicator;
        dotsIndicator.setViewPager2(vpContainer);
        // The frame starts hidden, and the native-ad checks below may show it again.
        getBinding().frNative.setVisibility(View.GONE);
        // Any "1" among the three flags wins over any "2". "1" loads through AdsSettings with
        // interHolderThird, gated by AdsSettings.isAdEnabled. "2" loads through ApplovinUtil with
        // nativeHolderC, gated by ApplovinUtil.e.
        if (KotlinChecks.areEqual(AdConfig.nativeFlagA, "1") || KotlinChecks.areEqual(AdConfig.nativeFlagB, "1") || KotlinChecks.areEqual(AdConfig.nativeFlagC, "1")) {
            FrameLayout frNative = getBinding().frNative;
            KotlinChecks.checkNotNullExpressionValue(frNative, "binding.frNative");
            CacheEditor holder = AdManager.interHolderThird;
            KotlinChecks.checkNotNullParameter(holder, "NativeHolderAdmob");
            if (AdsSettings.isAdEnabled(this)) {
                AdsSettings.showNativeAd(this, frNative, holder, new NativeAdPresenter(frNative, 0));
            } else {
                ViewUtils.hide(frNative);
            }
        } else if (KotlinChecks.areEqual(AdConfig.nativeFlagA, "2") || KotlinChecks.areEqual(AdConfig.nativeFlagB, "2") || KotlinChecks.areEqual(AdConfig.nativeFlagC, "2")) {
            FrameLayout frNative2 = getBinding().frNative;
            KotlinChecks.checkNotNullExpressionValue(frNative2, "binding.frNative");
            MaxNativeAdSlot holderC = AdsManager.nativeHolderC;
            KotlinChecks.checkNotNullParameter(holderC, "holder");
            if (ApplovinUtil.e(this)) {
                ApplovinUtil.i(this, frNative2, holderC, new MaxNativeAdCallback(frNative2, this, 3));
            } else {
                frNative2.setVisibility(View.GONE);
            }
        }
        // This runs after the loading branches and looks only at nativeFlagA. For example,
        // nativeFlagA "0" with nativeFlagB "1" still starts a native ad load, but the frame then
        // ends up hidden.
        if (!KotlinChecks.areEqual(AdConfig.nativeFlagA, "0") && AdsSettings.isAdEnabled(this)) {
            getBinding().frNative.setVisibility(View.VISIBLE);
        } else {
            getBinding().frNative.setVisibility(View.GONE);
        }
        // "1" preloads through AdManager, "2" through AdsManager, and any other value preloads
        // nothing for this slot.
        if (KotlinChecks.areEqual(AdConfig.introInterstitialMode, "1")) {
            AdManager.loadInterstitial(this, AdManager.nativeHolderThird);
        } else if (KotlinChecks.areEqual(AdConfig.introInterstitialMode, "2")) {
            AdsManager.loadInterstitial(this, AdsManager.interHolderB);
        }
        // Frequency "0" returns early, which skips only the last preload below.
        if (KotlinChecks.areEqual(AdConfig.interFrequencyC, "0")) {
            return;
        }
        if (KotlinChecks.areEqual(AdConfig.interstitialSwitch, "1")) {
            AdsManager.loadInterstitial(this, AdsManager.interHolderG);
        } else {
            AdManager.loadInterstitial(this, AdManager.nativeHolderSixth);
        }
    }

    @Override
    public final void onBackPressed() {
        // On any page after the first, Back moves one page back. Only on page 0 does it fall
        // through to handleBack.
        int i5 = this.currentPage;
        if (i5 > 0) {
            getBinding().vpContainer.setCurrentItem(i5 - 1);
        } else {
            handleBack();
        }
    }

    @Override
    public final void onResume() {
        refreshState();
        // Next is re-enabled on every resume, whatever state it was left in.
        getBinding().btnNext.setEnabled(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        View viewFrame = getBinding().viewFrame;
        KotlinChecks.checkNotNullExpressionValue(viewFrame, "binding.viewFrame");
        // viewFrame is hidden whenever the screen stops, and it only gets its listener again
        // through setupViews.
        viewFrame.setVisibility(View.GONE);
    }
}
