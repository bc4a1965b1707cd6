/*
 * Builds a list of raw sound ids for the animal held in AppState.selectedAnimal and picks one at
 * random. It then prepares two MediaPlayers: one for that sound and one for the recording whose
 * path arrives in the "PATH" intent extra. The same ordinal also picks the animation and icon. The
 * players are shared with the lifecycle methods: onPause pauses whichever one is playing and
 * resets its button visuals, and onDestroy stops and releases both. onResume loads or hides the
 * banner according to AdConfig.adMode.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import binding.ActivityTranslateAnimalResultBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.dktlib.ironsourcelib.AppOpenManager;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import app.ui.ActivityStubClickListener;
import app.ui.TranslateAnimalResultBindingInflater;
import app.ui.TranslateAnimalResultClickListener;

import config.AdConfig;

import viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

import base.BaseActivity;

/**
 * Result screen that plays a random sound of the selected animal next to the recorded clip.
 */
public final class TranslateAnimalResultActivityAnimal extends BaseActivity<ActivityTranslateAnimalResultBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Plays the randomly chosen animal sound. It is set in setupContent and can be null, because
     * MediaPlayer.create returns null when it cannot prepare the source.
     */
    public MediaPlayer soundPlayer;
    /**
     * Raw resource id drawn from the list built in setupContent, chosen once per screen instance.
     */
    public int soundResId;
    /**
     * Starts empty and is replaced in setupContent. If the "PATH" extra is missing, String.valueOf
     * turns the null into the text "null" rather than leaving a null field.
     */
    public String filePath = "";
    /**
     * Plays the recorded clip at filePath; like soundPlayer, it is null if create fails.
     */
    public MediaPlayer pathPlayer;

    public TranslateAnimalResultActivityAnimal() {
        // The inflater singleton goes to BaseActivity, whose type parameter fixes the binding
        // class that getBinding() returns throughout this class.
        super(TranslateAnimalResultBindingInflater.INSTANCE);
    }

    /**
     * Picks a random sound for the selected animal and prepares both media players.
     */
    @Override
    public final void setupContent() {
        // Uses the same event name as the human result screen, so both result screens report under
        // one label.
        AppState.logEvent(this, "result_screen");

        // Built fresh on every call, so it holds only the sounds of the animal selected right now.
        List<Integer> sounds = new ArrayList<>();
        // Modes by ordinal: dog, cat, hamster, otherwise parrot
        switch (AppState.selectedAnimal.ordinal()) {
            case 0:
                sounds.add(R.raw.dog);
                sounds.add(R.raw.dog_bark);
                sounds.add(R.raw.dog_barking);
                sounds.add(R.raw.dog_cartoon);
                sounds.add(R.raw.dog_crying);
                sounds.add(R.raw.dog_growl);
                sounds.add(R.raw.dog_growling);
                sounds.add(R.raw.dog_small);
                sounds.add(R.raw.dog_whimper);
                break;
            case 1:
                sounds.add(R.raw.cat_angry);
                sounds.add(R.raw.cat_crying);
                sounds.add(R.raw.cat_meow);
                sounds.add(R.raw.cat_meow01);
                sounds.add(R.raw.cat_meow02);
                sounds.add(R.raw.cat_meow03);
                sounds.add(R.raw.cat_sad);
                sounds.add(R.raw.cat_wants_food);
                break;
            case 2:
                sounds.add(R.raw.hamster_1);
                sounds.add(R.raw.hamster_2);
                sounds.add(R.raw.hamster_3);
                sounds.add(R.raw.hamster_4);
                sounds.add(R.raw.hamster_5);
                sounds.add(R.raw.hamster_6);
                sounds.add(R.raw.hamster_7);
                break;
            default:
                sounds.add(R.raw.parrot_1);
                sounds.add(R.raw.parrot_2);
                sounds.add(R.raw.parrot_3);
                sounds.add(R.raw.parrot_4);
                sounds.add(R.raw.parrot_5);
                sounds.add(R.raw.parrot_6);
                sounds.add(R.raw.parrot_7);
                sounds.add(R.raw.parrot_8_new);
                break;
        }
        // nextInt(size) returns 0 to size-1. For the dog list of nine ids, an index of 4 picks
        // dog_crying. Every branch adds seven to nine ids, so the list is never empty and nextInt
        // never gets zero.
        soundResId = sounds.get(Random.Default.nextInt(sounds.size()));
        filePath = String.valueOf(getIntent().getStringExtra("PATH"));
        soundPlayer = MediaPlayer.create(TranslateAnimalResultActivityAnimal.this, soundResId);
        // A path that cannot be opened makes create return null; the null checks in onPause and
        // onDestroy keep that from failing.
        pathPlayer = MediaPlayer.create(TranslateAnimalResultActivityAnimal.this, Uri.parse(filePath));
        // Repeats the ordinal mapping of the first switch for visuals, so both switches must be
        // changed together.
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

    }

    @Override
    public final void setupUi() {

    }

    @Override
    public final void setupListeners() {
        // One listener class serves three buttons, told apart by the integer passed along with
        // this activity.
        getBinding().soundPlayButton.setOnClickListener(new TranslateAnimalResultClickListener(this, 0));
        getBinding().shareButton.setOnClickListener(new TranslateAnimalResultClickListener(this, 1));
        getBinding().viewFrame.setOnClickListener(new ActivityStubClickListener(3));
        getBinding().backButton.setOnClickListener(new TranslateAnimalResultClickListener(this, 2));
    }

    /**
     * Returns the animal-sound control to its idle look; onPause calls it only after actually
     * pausing that player.
     */
    public final void resetPlayButton() {
        getBinding().soundPlayIcon.setImageResource(R.drawable.play);
        getBinding().soundWave.pauseAnimation();
    }

    public final void resetPathPlayButton() {
        getBinding().pathPlayIcon.setImageResource(R.drawable.play);
        getBinding().pathWave.pauseAnimation();
    }

    @Override
    public final void onDestroy() {
        // The base cleanup runs first, then each player is stopped and released.
        baseDestroy();
        // A playing player is stopped; each player is then released.
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            soundPlayer.stop();
        }
        if (pathPlayer != null && pathPlayer.isPlaying()) {
            pathPlayer.stop();
        }
        // Release comes after both isPlaying checks, because calling isPlaying on a released
        // player throws IllegalStateException.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        if (pathPlayer != null) {
            pathPlayer.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each player is paused and its button reset only if it is playing, so an idle control is
        // left untouched.
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            soundPlayer.pause();
            resetPlayButton();
        }
        if (pathPlayer != null && pathPlayer.isPlaying()) {
            pathPlayer.pause();
            resetPathPlayButton();
        }
    }

    @Override
    public final void onResume() {
        baseResume();
        // Banner work happens only while the AppOpenManager flag o is false; otherwise the banner
        // views keep their current state.
        if (!AppOpenManager.e().o) {
            // Values "1", "2" and "3" each use a different loader. Any other value, including
            // null, hides the banner frame and its divider line, since "1".equals(null) is false.
            if ("1".equals(AdConfig.adMode)) {
                AdManager.loadBannerAd(this, AdManager.bannerHolderSecondary, getBinding().frBanner, getBinding().line);
            } else if ("2".equals(AdConfig.adMode)) {
                AdManager.loadBannerWithId(this, AdManager.interTestId, getBinding().frBanner, getBinding().line);
            } else if ("3".equals(AdConfig.adMode)) {
                AdsManager.loadBannerAd(this, AdsManager.bannerHolderB, getBinding().frBanner, getBinding().line);
            } else {
                ViewUtils.hide(getBinding().frBanner);
                ViewUtils.hide(getBinding().line);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides viewFrame whenever the screen leaves view, so it is already hidden when the screen
        // returns.
        ViewUtils.hide(getBinding().viewFrame);
    }
}
