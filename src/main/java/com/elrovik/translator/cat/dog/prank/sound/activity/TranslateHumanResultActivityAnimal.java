/*
 * Plays back the recording whose path comes in the "PATH" extra and shows one of twenty-one
 * translation strings, chosen at random. setupContent creates the single MediaPlayer and sets the
 * animal animation and icon from AppState.selectedAnimal; loadData fills the message. The player
 * is shared with the lifecycle methods: onPause pauses it and resets the play control, and
 * onDestroy stops and releases it. A banner is loaded only when AdConfig.adMode is "1".
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import databinding.ActivityTranslateHumanResultBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.dktlib.ironsourcelib.AppOpenManager;

import app.ads2.AdManager;
import app.ui.ActivityStubClickListener;
import app.ui.TranslateHumanResultClickListener;
import app.ui.TranslateHumanResultInflater;

import config.AdConfig;

import viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

import base.BaseActivity;

/**
 * Result screen that plays back the recorded clip and shows a random translated message.
 */
public final class TranslateHumanResultActivityAnimal extends BaseActivity<ActivityTranslateHumanResultBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Player for the recording; it stays null if MediaPlayer.create cannot open the path.
     */
    public MediaPlayer mediaPlayer;

    public TranslateHumanResultActivityAnimal() {
        super(TranslateHumanResultInflater.INSTANCE);
    }

    /**
     * Initialize media player and configure animal visuals by mode.
     */
    @Override
    public final void setupContent() {
        // Same event name as the animal result screen.
        AppState.logEvent(this, "result_screen");

        // A missing extra becomes the text "null" through String.valueOf, which fails to open.
        // create then returns null, and the later null checks guard against that.
        mediaPlayer = MediaPlayer.create(TranslateHumanResultActivityAnimal.this, Uri.parse(String.valueOf(getIntent().getStringExtra("PATH"))));

        // Modes by ordinal: dog, cat, hamster, otherwise parrot
        switch (AppState.selectedAnimal.ordinal()) {
            case 0:
                getBinding().animationView.setAnimation(R.raw.translator_dog);
                getBinding().imageView.setImageResource(R.drawable.ic_dog);
                break;
            case 1:
                getBinding().animationView.setAnimation(R.raw.translator_cat);
                getBinding().imageView.setImageResource(R.drawable.ic_cat);
                break;
            case 2:
                getBinding().animationView.setAnimation(R.raw.translator_hamster);
                getBinding().imageView.setImageResource(R.drawable.ic_hamster);
                break;
            default:
                getBinding().animationView.setAnimation(R.raw.translator_parrot);
                getBinding().imageView.setImageResource(R.drawable.ic_parrot);
                break;
        }
    }

    @Override
    public final void loadData() {
        // Holds 21 string ids, and index n maps to mes_translator_(n+1).
        List<Integer> mesTranslator = new ArrayList<>();
        mesTranslator.add(R.string.mes_translator_1);
        mesTranslator.add(R.string.mes_translator_2);
        mesTranslator.add(R.string.mes_translator_3);
        mesTranslator.add(R.string.mes_translator_4);
        mesTranslator.add(R.string.mes_translator_5);
        mesTranslator.add(R.string.mes_translator_6);
        mesTranslator.add(R.string.mes_translator_7);
        mesTranslator.add(R.string.mes_translator_8);
        mesTranslator.add(R.string.mes_translator_9);
        mesTranslator.add(R.string.mes_translator_10);
        mesTranslator.add(R.string.mes_translator_11);
        mesTranslator.add(R.string.mes_translator_12);
        mesTranslator.add(R.string.mes_translator_13);
        mesTranslator.add(R.string.mes_translator_14);
        mesTranslator.add(R.string.mes_translator_15);
        mesTranslator.add(R.string.mes_translator_16);
        mesTranslator.add(R.string.mes_translator_17);
        mesTranslator.add(R.string.mes_translator_18);
        mesTranslator.add(R.string.mes_translator_19);
        mesTranslator.add(R.string.mes_translator_20);
        mesTranslator.add(R.string.mes_translator_21);
        // nextInt(21) yields 0 to 20, so an index of 0 shows mes_translator_1 and 20 shows
        // mes_translator_21. Each call to loadData may show a different message.
        getBinding().messageText.setText(getString(mesTranslator.get(Random.Default.nextInt(mesTranslator.size()))));
    }

    @Override
    public final void setupUi() {

    }

    @Override
    public final void setupListeners() {
        // The same listener class handles the next and back buttons, told apart by the integer
        // passed with this activity.
        getBinding().nextButton.setOnClickListener(new TranslateHumanResultClickListener(this, 0));
        getBinding().viewFrame.setOnClickListener(new ActivityStubClickListener(4));
        getBinding().backButton.setOnClickListener(new TranslateHumanResultClickListener(this, 1));
    }

    /**
     * Besides the icon and wave, this also restores the label text to the play string, unlike the
     * animal screen's reset.
     */
    public final void resetPlayButton() {
        getBinding().playIcon.setImageResource(R.drawable.play);
        getBinding().playLabel.setText(getString(R.string.play));
        getBinding().soundWave.pauseAnimation();
    }

    @Override
    public final void onDestroy() {
        // Base cleanup runs before the player is stopped and released.
        baseDestroy();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Release follows the isPlaying check because isPlaying on a released player throws
        // IllegalStateException.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The control is reset only when playback was actually paused here.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            resetPlayButton();
        }
    }

    @Override
    public final void onResume() {
        baseResume();
        // When the AppOpenManager flag o is true, the banner views are left unchanged.
        if (!AppOpenManager.e().o) {
            // Only mode "1" loads a banner here. Every other value, including null, hides the
            // frame and divider.
            if ("1".equals(AdConfig.adMode)) {
                AdManager.loadBannerAd(this, AdManager.bannerHolderSecondary, getBinding().frBanner, getBinding().line);
            } else {
                ViewUtils.hide(getBinding().frBanner);
                ViewUtils.hide(getBinding().line);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // viewFrame is hidden each time the screen stops.
        ViewUtils.hide(getBinding().viewFrame);
    }
}
