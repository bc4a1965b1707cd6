/*
 * Routes ad and stream callbacks back to one screen, choosing the action by the integer mode fixed
 * at construction. The three navigation entry points, onAdFailed, onAdClosed and runNavigation,
 * share one table. Mode 0 opens home from the intro screen, 1 opens intro from the language
 * screen, 2 backs out of the prank sound screen, 3 and 4 finish the two result screens, 5 moves
 * the processing screen on to its result, and any other value finishes the video call screen.
 * accept hands each received value to togglePlayback, which pauses or starts sound on the sound
 * detail screen for modes 0 and 1 and on the prank sound screen otherwise. The navigation branches
 * cast the activity without a check, so a mismatched screen throws ClassCastException there, while
 * in togglePlayback the cast sits inside the try and a mismatch is swallowed.
 */
package app.ui;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.extensions.internal.sessionprocessor.AppState;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.IntroActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.LanguageActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateAnimalResultActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateHumanResultActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateProcessActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;

import app.ads2.ActionListener;
import app.ads2.AdCallback;
import app.ads2.AdManager;
import checks.KotlinChecks;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Implements three callback interfaces so that one instance can be handed to ad helpers and to an
 * RxJava stream, with the same mode picking the action in each.
 */
public final class ActivityActionHandler implements ActionListener, AdCallback, Consumer {
    // Selects which activity action this handler performs
    public final int mode;
    /**
     * The screen acted on, held as a strong reference for as long as the handler itself is held.
     */
    public final AppCompatActivity activity;

    public ActivityActionHandler(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0: {
                IntroActivityAnimal introActivity = (IntroActivityAnimal) activity;
                introActivity.startHomeActivity();
                return;
            }
            case 1: {
                LanguageActivityAnimal languageActivity = (LanguageActivityAnimal) activity;
                languageActivity.startIntroActivity();
                return;
            }
            case 2:
                ((PrankSoundActivity) activity).onBackPressed();
                return;
            case 3:
                ((TranslateAnimalResultActivityAnimal) activity).finish();
                return;
            case 4:
                ((TranslateHumanResultActivityAnimal) activity).finish();
                return;
            case 5:
                // A static helper that takes the screen as its argument instead of being called on
                // the instance.
                TranslateProcessActivityAnimal.navigateToResult((TranslateProcessActivityAnimal) activity);
                return;
            // Every mode outside 0 to 5, negatives included, ends here and finishes the video call
            // screen.
            default:
                ((VideoCallActivity) activity).finish();
                return;
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.mode) {
            case 0:
                togglePlayback((Unit) value);
                return;
            case 1:
                togglePlayback((Unit) value);
                return;
            default:
                togglePlayback((Unit) value);
                return;
        }
    }

    /**
     * Flips playback. If the screen's player exists and is playing, it is paused and the play
     * button reset; otherwise playSound starts the sound and the pause icon is shown. Nothing
     * happens unless AdManager.adShowing is true, and any exception raised inside the try is
     * caught and dropped.
     */
    public void togglePlayback(Unit unit) {
        switch (this.mode) {
            case 0:
                KotlinChecks.checkNotNullParameter(unit, "it");
                if (AdManager.adShowing) {
                    try {
                        SoundDetailActivityAnimal soundDetail = (SoundDetailActivityAnimal) this.activity;
                        // onPlayToggle runs on the detail screen before the player is inspected;
                        // the prank branch below has no such call.
                        AppState.onPlayToggle(soundDetail);
                        MediaPlayer player = soundDetail.mediaPlayer;
                        // A null player counts as not playing, so the else path calls playSound.
                        if (player != null && player.isPlaying()) {
                            MediaPlayer playerToPause = soundDetail.mediaPlayer;
                            if (playerToPause != null) {
                                playerToPause.pause();
                            }
                            soundDetail.resetPlayButton();
                            return;
                        }
                        soundDetail.playSound();
                        soundDetail.showPauseButton();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            case 1:
                KotlinChecks.checkNotNullParameter(unit, "it");
                if (AdManager.adShowing) {
                    try {
                        SoundDetailActivityAnimal soundDetailActivity = (SoundDetailActivityAnimal) this.activity;
                        AppState.onPlayToggle(soundDetailActivity);
                        MediaPlayer currentPlayer = soundDetailActivity.mediaPlayer;
                        if (currentPlayer != null && currentPlayer.isPlaying()) {
                            MediaPlayer pausingPlayer = soundDetailActivity.mediaPlayer;
                            if (pausingPlayer != null) {
                                pausingPlayer.pause();
                            }
                            soundDetailActivity.resetPlayButton();
                            return;
                        }
                        soundDetailActivity.playSound();
                        soundDetailActivity.showPauseButton();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            default:
                // Modes other than 0 and 1 treat the activity as the prank sound screen.
                KotlinChecks.checkNotNullParameter(unit, "it");
                if (AdManager.adShowing) {
                    try {
                        PrankSoundActivity prankSoundActivity = (PrankSoundActivity) this.activity;
                        MediaPlayer prankPlayer = prankSoundActivity.mediaPlayer;
                        if (prankPlayer != null && prankPlayer.isPlaying()) {
                            MediaPlayer prankPlayerToPause = prankSoundActivity.mediaPlayer;
                            if (prankPlayerToPause != null) {
                                prankPlayerToPause.pause();
                            }
                            prankSoundActivity.resetPlayButton();
                            return;
                        }
                        prankSoundActivity.playSound();
                        // Here the pause icon is set directly on the binding's play button rather
                        // than through a helper method.
                        prankSoundActivity.getBinding().btnPlay.setImageResource(R.drawable.pause);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Runs the same mode table as onAdFailed and onAdClosed, without any ad callback involved.
     */
    public void runNavigation() {
        switch (this.mode) {
            case 0: {
                IntroActivityAnimal introActivity = (IntroActivityAnimal) this.activity;
                introActivity.startHomeActivity();
                return;
            }
            case 1: {
                LanguageActivityAnimal languageActivity = (LanguageActivityAnimal) this.activity;
                languageActivity.startIntroActivity();
                return;
            }
            case 2:
                ((PrankSoundActivity) this.activity).onBackPressed();
                return;
            case 3:
                ((TranslateAnimalResultActivityAnimal) this.activity).finish();
                return;
            case 4:
                ((TranslateHumanResultActivityAnimal) this.activity).finish();
                return;
            case 5:
                TranslateProcessActivityAnimal.navigateToResult((TranslateProcessActivityAnimal) this.activity);
                return;
            default:
                ((VideoCallActivity) this.activity).finish();
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 0: {
                IntroActivityAnimal introActivity = (IntroActivityAnimal) this.activity;
                introActivity.startHomeActivity();
                return;
            }
            case 1: {
                LanguageActivityAnimal languageActivity = (LanguageActivityAnimal) this.activity;
                languageActivity.startIntroActivity();
                return;
            }
            case 2:
                ((PrankSoundActivity) this.activity).onBackPressed();
                return;
            case 3:
                ((TranslateAnimalResultActivityAnimal) this.activity).finish();
                return;
            case 4:
                ((TranslateHumanResultActivityAnimal) this.activity).finish();
                return;
            case 5:
                TranslateProcessActivityAnimal.navigateToResult((TranslateProcessActivityAnimal) this.activity);
                return;
            default:
                ((VideoCallActivity) this.activity).finish();
                return;
        }
    }
}
