/*
 * Language picker: a lazily created LanguageAdapter is filled with AppState.languages() and shown
 * in rvLanguage. The "from_home" intent extra selects one of two flows. Opened from home, it
 * preselects the saved position, shows the back button and shows a native ad in onResume.
 * Otherwise nothing is preselected, back is hidden, setupViews loads a native or banner ad, and
 * interstitials and native ads are preloaded for the next screens. startIntroActivity moves on to
 * onboarding and closes this screen.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import binding.LanguageActivityBinding;

import com.dktlib.ironsourcelib.AppOpenManager;

import kotlin.Lazy;

import config.AdConfig;

import viewutil.ViewUtils;

import checks.KotlinChecks;

import java.util.ArrayList;

import factories.LanguageFactory;

import kotlin.LazyKt;

import listeners.ItemClickListener;

import app.ui.ActivityStubClickListener;
import app.ui.LanguageBindingInflater;
import app.ui.LanguageClickListener;

import base.BaseActivity;

import app.ui.list.LanguageAdapter;

import app.ads2.AdManager;
import app.ads2.AdsManager;

public final class LanguageActivityAnimal extends BaseActivity<LanguageActivityBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set from the intent in initData and read by setupViews and onResume to choose a flow.
     */
    public boolean fromHome;
    /**
     * The adapter is built by LanguageFactory.FACTORY on the first getAdapter call, and later
     * calls return that same instance.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(LanguageFactory.FACTORY);
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public LanguageActivityAnimal() {
        super(LanguageBindingInflater.INSTANCE);
    }

    public final LanguageAdapter getAdapter() {
        return (LanguageAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public final void initData() {
        boolean booleanExtra = getIntent().getBooleanExtra("from_home", false);
        this.fromHome = booleanExtra;
        if (booleanExtra) {
            // The position is read from the preferences file named after the package. It defaults
            // to 0 when nothing was saved, so the first row is selected.
            this.selectedPosition = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("KEY_LANGUAGE_POSITION", 0);
        } else {
            // The first-run flow always starts with no selection and ignores any saved position.
            this.selectedPosition = -1;
        }
        getBinding().viewFrame.setOnClickListener(new ActivityStubClickListener(1));
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void setupListeners() {
        getBinding().btnDone.setOnClickListener(new LanguageClickListener(this, 0));
        getBinding().btnBack.setOnClickListener(new LanguageClickListener(this, 1));
    }

    @Override
    public final void setupViews() {
        getBinding().btnDone.setSelected(true);
        LanguageAdapter adapter = getAdapter();
        adapter.getClass();
        adapter.context = this;
        LanguageAdapter adapter2 = getAdapter();
        ArrayList languages = AppState.languages();
        adapter2.getClass();
        ArrayList arrayList = adapter2.items;
        // Items are replaced rather than appended, so running setupViews again does not duplicate
        // rows.
        arrayList.clear();
        arrayList.addAll(languages);
        // The selection is copied to the adapter before it is attached to the list.
        getAdapter().selectedPosition = this.selectedPosition;
        LanguageAdapter adapter3 = getAdapter();
        ItemClickListener itemClickListener = new ItemClickListener(this, 6);
        adapter3.getClass();
        adapter3.listener = itemClickListener;
        getBinding().rvLanguage.setAdapter(getAdapter());
        if (this.fromHome) {
            ImageView btnBack = getBinding().btnBack;
            KotlinChecks.checkNotNullExpressionValue(btnBack, "binding.btnBack");
            ViewUtils.show(btnBack);
        } else {
            ImageView btnBack2 = getBinding().btnBack;
            KotlinChecks.checkNotNullExpressionValue(btnBack2, "binding.btnBack");
            ViewUtils.hide(btnBack2);
            // In the first-run flow, mode "1" loads a sized native ad through AdManager, mode "2"
            // shows an adaptive banner through AdsManager, and any other value hides the frame.
            if (KotlinChecks.areEqual(AdConfig.languageNativeMode, "1")) {
                FrameLayout flNative = getBinding().flNative;
                KotlinChecks.checkNotNullExpressionValue(flNative, "binding.flNative");
                AdManager.loadNativeAdSized(this, flNative, AdManager.interHolderMain);
            } else if (KotlinChecks.areEqual(AdConfig.languageNativeMode, "2")) {
                FrameLayout flNative2 = getBinding().flNative;
                KotlinChecks.checkNotNullExpressionValue(flNative2, "binding.flNative");
                AdsManager.showAdaptiveBannerAd(this, flNative2, AdsManager.nativeHolderA);
            } else {
                FrameLayout flNative3 = getBinding().flNative;
                KotlinChecks.checkNotNullExpressionValue(flNative3, "binding.flNative");
                ViewUtils.hide(flNative3);
            }
            if (KotlinChecks.areEqual(AdConfig.languageInterstitialMode, "1")) {
                AdManager.loadInterstitial(this, AdManager.nativeHolderSecondary);
            } else if (KotlinChecks.areEqual(AdConfig.languageInterstitialMode, "2")) {
                AdsManager.loadInterstitial(this, AdsManager.interHolderA);
            }
            // The flag priority here matches IntroActivityAnimal.setupViews, which reads these
            // same holders (interHolderThird and nativeHolderC). So this call preloads what that
            // screen later displays.
            if (KotlinChecks.areEqual(AdConfig.nativeFlagA, "1") || KotlinChecks.areEqual(AdConfig.nativeFlagB, "1") || KotlinChecks.areEqual(AdConfig.nativeFlagC, "1")) {
                AdManager.loadNativeAd(this, AdManager.interHolderThird);
            } else if (KotlinChecks.areEqual(AdConfig.nativeFlagA, "2") || KotlinChecks.areEqual(AdConfig.nativeFlagB, "2") || KotlinChecks.areEqual(AdConfig.nativeFlagC, "2")) {
                AdsManager.loadNativeAd(this, AdsManager.nativeHolderC);
            }
        }
    }

    public final void startIntroActivity() {
        startActivity(new Intent(this, IntroActivityAnimal.class));
        finish();
    }

    @Override
    public final void onResume() {
        refreshState();
        // The native ad refresh runs only in the from-home flow and is skipped whenever
        // AppOpenManager.e().o is true. The first-run flow's ad is handled in setupViews instead.
        if (AppOpenManager.e().o || !this.fromHome) {
            return;
        }
        if (KotlinChecks.areEqual(AdConfig.languageNativeMode, "1")) {
            FrameLayout flNative = getBinding().flNative;
            KotlinChecks.checkNotNullExpressionValue(flNative, "binding.flNative");
            AdManager.showNativeAd(this, flNative, AdManager.interHolderMain);
            return;
        }
        if (KotlinChecks.areEqual(AdConfig.languageNativeMode, "2")) {
            FrameLayout flNative2 = getBinding().flNative;
            KotlinChecks.checkNotNullExpressionValue(flNative2, "binding.flNative");
            AdsManager.showNativeAd(this, flNative2, AdsManager.nativeHolderA);
            return;
        }
        // Any mode other than "1" or "2" hides the native frame.
        FrameLayout flNative3 = getBinding().flNative;
        KotlinChecks.checkNotNullExpressionValue(flNative3, "binding.flNative");
        ViewUtils.hide(flNative3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        View viewFrame = getBinding().viewFrame;
        KotlinChecks.checkNotNullExpressionValue(viewFrame, "binding.viewFrame");
        // viewFrame is hidden on every stop, and it gets its click listener again only in
        // initData.
        ViewUtils.hide(viewFrame);
    }
}
