/*
 * Main feature screen: a pager driven only by five bottom tab labels. Every tab change goes
 * through selectTab, which stores currentTab, moves the pager, sets the title, logs some tabs and
 * restyles the labels through highlightTab. The starting tab comes from the "KEY" extra, and a
 * "current_fragment" extra overrides it once in onResume. onStart picks a banner provider from
 * AdConfig.bannerType, and Back reopens Home in a fresh task.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.extensions.internal.sessionprocessor.AppState;
import androidx.viewpager.widget.a_2;

import binding.MainActivityBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.dktlib.ironsourcelib.AppOpenManager;

import androidx.activity.result.contract.ActivityResultContracts;

import callbacks.ResultCallback;

import config.AdConfig;

import viewutil.ViewUtils;

import checks.KotlinChecks;

import app.ui.MainActivityClickListener;
import app.ui.MainBindingInflater;

import base.BaseActivity;

import app.ui.list.FeaturePagerAdapter;

import app.ads2.AdManager;
import app.ads2.AdsManager;

public final class MainActivityAnimal extends BaseActivity<MainActivityBinding> {
    public static final int DEFAULT_TAB = 0;
    /**
     * This is the tab onResume re-applies to the pager. It keeps a value outside 0 to 4 if
     * selectTab is given one.
     */
    public int currentTab;
    public final ActivityResultLauncher launcher;

    public MainActivityAnimal() {
        super(MainBindingInflater.INSTANCE);
        // Registration happens in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 15));
        KotlinChecks.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…ivityResult ->\n\n        }");
        this.launcher = registerForActivityResult;
    }

    /**
     * First all five labels are reset to the unselected color and icon, and then textView gets the
     * selected color and drawable. Because of this order, textView, which is one of the five, is
     * not overwritten by the reset.
     */
    public final void highlightTab(TextView textView, int i5) {
        getBinding().tvTranslator.setTextColor(getColor(R.color.textColorUnselected));
        getBinding().tvSound.setTextColor(getColor(R.color.textColorUnselected));
        getBinding().tvWhistle.setTextColor(getColor(R.color.textColorUnselected));
        getBinding().tvPrank.setTextColor(getColor(R.color.textColorUnselected));
        getBinding().tvFakeCall.setTextColor(getColor(R.color.textColorUnselected));
        textView.setTextColor(getColor(R.color.textColorSelected));
        getBinding().tvTranslator.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_translation_unselect, 0, 0);
        getBinding().tvSound.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_sound_unselect, 0, 0);
        getBinding().tvWhistle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_whistle_unselect, 0, 0);
        getBinding().tvPrank.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_prank_unselect, 0, 0);
        getBinding().tvFakeCall.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_fake_call_unselect, 0, 0);
        // The second argument is the top slot, so the selected icon sits above the label text,
        // like the unselected ones.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, i5, 0, 0);
    }

    /**
     * An index outside 0–4 moves the pager but leaves the title and tab styling unchanged. Indexes
     * 1–3 also call AppState.logEvent with a tab name; 0 and 4 do not.
     */
    public final void selectTab(int i5) {
        this.currentTab = i5;
        // The pager jumps to the tab without a scroll animation.
        getBinding().viewPager.setCurrentItem(this.currentTab, false);
        int i7 = this.currentTab;
        // The nested checks map 0 to prank, 1 to sounds, 2 to translator, 3 to whistle and 4 to
        // fake call. For example, selectTab(2) sets the anim_translate title, logs
        // "animal_translator_tab" and highlights tvTranslator with ic_translation_select.
        if (i7 != 0) {
            if (i7 != 1) {
                if (i7 != 2) {
                    if (i7 != 3) {
                        if (i7 == 4) {
                            getBinding().tvTitle.setText(getString(R.string.fake_video_call));
                            TextView tvFakeCall = getBinding().tvFakeCall;
                            KotlinChecks.checkNotNullExpressionValue(tvFakeCall, "binding.tvFakeCall");
                            highlightTab(tvFakeCall, R.drawable.ic_fake_call_select);
                            return;
                        }
                        // An out-of-range index such as 5 ends here, after the pager has moved and
                        // currentTab has been stored.
                        return;
                    }
                    AppState.logEvent(this, "whistle_tab");
                    getBinding().tvTitle.setText(getString(R.string.trainning));
                    TextView tvWhistle = getBinding().tvWhistle;
                    KotlinChecks.checkNotNullExpressionValue(tvWhistle, "binding.tvWhistle");
                    highlightTab(tvWhistle, R.drawable.ic_whistle_select);
                    return;
                }
                AppState.logEvent(this, "animal_translator_tab");
                getBinding().tvTitle.setText(getString(R.string.anim_translate));
                TextView tvTranslator = getBinding().tvTranslator;
                KotlinChecks.checkNotNullExpressionValue(tvTranslator, "binding.tvTranslator");
                highlightTab(tvTranslator, R.drawable.ic_translation_select);
                return;
            }
            AppState.logEvent(this, "animal_sounds_tab");
            getBinding().tvTitle.setText(getString(R.string.animal_sound));
            TextView tvSound = getBinding().tvSound;
            KotlinChecks.checkNotNullExpressionValue(tvSound, "binding.tvSound");
            highlightTab(tvSound, R.drawable.ic_sound_select);
            return;
        }
        getBinding().tvTitle.setText(getString(R.string.prank_sounds));
        TextView tvPrank = getBinding().tvPrank;
        KotlinChecks.checkNotNullExpressionValue(tvPrank, "binding.tvPrank");
        highlightTab(tvPrank, R.drawable.ic_prank_select);
    }

    @Override
    public final void initData() {
        // With no "KEY" extra the screen starts on tab 0 (prank).
        selectTab(getIntent().getIntExtra("KEY", 0));
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void setupListeners() {
        // Listener indexes run one ahead of the tab indexes used by selectTab. For example,
        // tvPrank is tab 0 but gets listener 1. Settings uses 0 and More uses 6.
        getBinding().btnSettings.setOnClickListener(new MainActivityClickListener(this, 0));
        getBinding().tvPrank.setOnClickListener(new MainActivityClickListener(this, 1));
        getBinding().tvSound.setOnClickListener(new MainActivityClickListener(this, 2));
        getBinding().tvTranslator.setOnClickListener(new MainActivityClickListener(this, 3));
        getBinding().tvWhistle.setOnClickListener(new MainActivityClickListener(this, 4));
        getBinding().tvFakeCall.setOnClickListener(new MainActivityClickListener(this, 5));
        getBinding().btnMore.setOnClickListener(new MainActivityClickListener(this, 6));
    }

    @Override
    public final void setupViews() {
        getBinding().viewPager.setAdapter(new FeaturePagerAdapter(this));
        getBinding().viewPager.setCurrentItem(this.currentTab, false);
        // Swiping is disabled, so the page can only change through code such as selectTab, and the
        // title and tab styling stay in step with the page.
        getBinding().viewPager.setUserInputEnabled(false);
        getBinding().viewPager.setPageTransformer(null);
    }

    @Override
    public final void onBackPressed() {
        // Home starts in a fresh task, and this activity goes with the cleared task.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public final void onResume() {
        refreshState();
        AppOpenManager.e().b(MainActivityAnimal.class);
        // The "current_fragment" extra overrides the tab, its title and styling only once.
        // Removing it keeps later resumes on the tab the user picked.
        if (getIntent().hasExtra("current_fragment")) {
            selectTab(getIntent().getIntExtra("current_fragment", 0));
        }
        // The extra is removed even when it was absent, which has no effect in that case.
        getIntent().removeExtra("current_fragment");
        // The one-argument form scrolls to currentTab if the pager is not already there.
        getBinding().viewPager.setCurrentItem(this.currentTab);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When AppOpenManager.e().o is true, no banner is loaded and the banner frame and line are
        // left in whatever state they are in.
        if (AppOpenManager.e().o) {
            return;
        }
        String str = AdConfig.bannerType;
        // 49, 50 and 51 are the hash codes of "1", "2" and "3". The equals checks guard against
        // other strings with the same hash.
        switch (str.hashCode()) {
            case 49:
                if (str.equals("1")) {
                    // "1" loads through AdManager with a holder, "2" through AdManager with
                    // bannerMainId, and "3" through AdsManager with bannerHolderA.
                    AdManager.loadBannerAd(this, AdManager.bannerHolderMain, getBinding().flBanner, getBinding().line);
                    return;
                }
                break;
            case 50:
                if (str.equals("2")) {
                    String bannerMainId = AdManager.bannerMainId;
                    FrameLayout flBanner = getBinding().flBanner;
                    KotlinChecks.checkNotNullExpressionValue(flBanner, "binding.flBanner");
                    View line = getBinding().line;
                    KotlinChecks.checkNotNullExpressionValue(line, "binding.line");
                    AdManager.loadBannerWithId(this, bannerMainId, flBanner, line);
                    return;
                }
                break;
            case 51:
                if (str.equals("3")) {
                    a_2 bannerHolderA = AdsManager.bannerHolderA;
                    FrameLayout flBanner2 = getBinding().flBanner;
                    KotlinChecks.checkNotNullExpressionValue(flBanner2, "binding.flBanner");
                    View line2 = getBinding().line;
                    KotlinChecks.checkNotNullExpressionValue(line2, "binding.line");
                    AdsManager.loadBannerAd(this, bannerHolderA, flBanner2, line2);
                    return;
                }
                break;
        }
        // Any other banner type, including an empty string, hides both the banner frame and its
        // divider line.
        FrameLayout flBanner3 = getBinding().flBanner;
        KotlinChecks.checkNotNullExpressionValue(flBanner3, "binding.flBanner");
        ViewUtils.hide(flBanner3);
        View line3 = getBinding().line;
        KotlinChecks.checkNotNullExpressionValue(line3, "binding.line");
        ViewUtils.hide(line3);
    }
}
