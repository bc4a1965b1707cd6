/*
 * One click handler serving three buttons on the animal translation result screen, chosen by type.
 * Type 0 toggles the path player, type 1 toggles the sound player, and any other value shows an
 * interstitial with ActivityActionHandler code 3 as the follow-up. Every branch does nothing
 * unless AdManager.adShowing is true. Toggling one player first pauses the other if it is playing,
 * so the two clips never play together. Each start attaches a TranslateAnimalCompletionListener
 * whose index resets the matching button.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import binding.ActivityTranslateAnimalResultBinding;
import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateAnimalResultActivityAnimal;
import config.AdConfig;
import viewutil.ViewUtils;

public final class TranslateAnimalResultClickListener implements View.OnClickListener {
    public final TranslateAnimalResultActivityAnimal activity;
    public final int type;

    public TranslateAnimalResultClickListener(TranslateAnimalResultActivityAnimal translateAnimalResultActivityAnimal, int i) {
        this.type = i;
        this.activity = translateAnimalResultActivityAnimal;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TranslateAnimalResultActivityAnimal activity = this.activity;
        switch (type) {
            case 0: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // While adShowing is false the click is ignored entirely.
                if (AdManager.adShowing) {
                    MediaPlayer mediaPlayer = activity.soundPlayer;
                    // The sound player is paused and its button reset first so it cannot keep
                    // playing under the path clip.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        activity.resetPlayButton();
                    }
                    MediaPlayer mediaPlayer3 = activity.pathPlayer;
                    // With no path player loaded, only the pause of the other player happens.
                    if (mediaPlayer3 != null) {
                        if (mediaPlayer3.isPlaying()) {
                            activity.resetPathPlayButton();
                            mediaPlayer3.pause();
                            break;
                        } else {
                            ((ActivityTranslateAnimalResultBinding) activity.getBinding()).pathPlayIcon.setImageResource(R.drawable.pause);
                            ((ActivityTranslateAnimalResultBinding) activity.getBinding()).pathWave.playAnimation();
                            // Index 0 makes the listener reset the path button when this clip
                            // ends; it is attached before start so completion is always caught.
                            mediaPlayer3.setOnCompletionListener(new TranslateAnimalCompletionListener(activity, 0));
                            mediaPlayer3.start();
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // Mirrors type 0 with the roles swapped: the path player is paused first, then the
                // sound player is toggled.
                if (AdManager.adShowing) {
                    MediaPlayer mediaPlayer4 = activity.pathPlayer;
                    if (mediaPlayer4 != null && mediaPlayer4.isPlaying()) {
                        mediaPlayer4.pause();
                        activity.resetPathPlayButton();
                    }
                    MediaPlayer mediaPlayer5 = activity.soundPlayer;
                    if (mediaPlayer5 != null) {
                        if (mediaPlayer5.isPlaying()) {
                            activity.resetPlayButton();
                            mediaPlayer5.pause();
                            break;
                        } else {
                            ((ActivityTranslateAnimalResultBinding) activity.getBinding()).soundPlayIcon.setImageResource(R.drawable.pause);
                            ((ActivityTranslateAnimalResultBinding) activity.getBinding()).soundWave.playAnimation();
                            // Index 1 resets the sound button at the end of the clip.
                            mediaPlayer5.setOnCompletionListener(new TranslateAnimalCompletionListener(activity, 1));
                            mediaPlayer5.start();
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                if (AdManager.adShowing) {
                    // The flag is cleared before the ad is shown, so later clicks on this button
                    // and on both play buttons do nothing until adShowing is set true again.
                    AdManager.adShowing = false;
                    // Only the exact string "1" takes the AdsManager path with interHolderF; any
                    // other value uses AdManager with nativeHolderFifth.
                    if (KotlinChecks.areEqual(AdConfig.interBackToTransAdmobMax, "1")) {
                        View viewFrame = ((ActivityTranslateAnimalResultBinding) activity.getBinding()).viewFrame;
                        KotlinChecks.checkNotNullExpressionValue(viewFrame, "binding.viewFrame");
                        // viewFrame is hidden before either ad call, and both paths pass the same
                        // code-3 handler to run afterwards.
                        ViewUtils.hide(viewFrame);
                        AdsManager.showInterstitialWithCallback(activity, AdsManager.interHolderF, new ActivityActionHandler(activity, 3));
                        break;
                    } else {
                        View viewFrame = ((ActivityTranslateAnimalResultBinding) activity.getBinding()).viewFrame;
                        KotlinChecks.checkNotNullExpressionValue(viewFrame, "binding.viewFrame");
                        ViewUtils.hide(viewFrame);
                        AdManager.showInterstitialWithCallback(activity, AdManager.nativeHolderFifth, new ActivityActionHandler(activity, 3), true);
                        break;
                    }
                }
                break;
            }
        }
    }
}
