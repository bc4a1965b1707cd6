/*
 * Click handler for the human translation result screen. Type 0 toggles the screen's single
 * MediaPlayer along with its icon, label and wave animation. Any other type consumes
 * AdManager.adShowing and shows an interstitial with ActivityActionHandler code 4 as the
 * follow-up. Unlike the animal screen's play buttons, playback here does not depend on adShowing.
 * The ad path is chosen from the same AdConfig.interBackToTransAdmobMax value.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import databinding.ActivityTranslateHumanResultBinding;
import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateHumanResultActivityAnimal;
import config.AdConfig;
import viewutil.ViewUtils;

public final class TranslateHumanResultClickListener implements View.OnClickListener {
    public final TranslateHumanResultActivityAnimal activity;
    public final int type;

    public TranslateHumanResultClickListener(TranslateHumanResultActivityAnimal translateHumanResultActivityAnimal, int i) {
        this.type = i;
        this.activity = translateHumanResultActivityAnimal;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TranslateHumanResultActivityAnimal activity = this.activity;
        switch (type) {
            case 0: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                // A null player makes the click a no-op.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        // The button is reset before pausing, so the UI shows the stopped state at
                        // once.
                        activity.resetPlayButton();
                        mediaPlayer.pause();
                        break;
                    } else {
                        ((ActivityTranslateHumanResultBinding) activity.getBinding()).playIcon.setImageResource(R.drawable.pause);
                        ((ActivityTranslateHumanResultBinding) activity.getBinding()).playLabel.setText(activity.getString(R.string.pause));
                        ((ActivityTranslateHumanResultBinding) activity.getBinding()).soundWave.playAnimation();
                        // Icon, label and animation are switched to the playing state before
                        // start, and MediaCompletionListener with code 2 is attached on every
                        // start.
                        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(activity, 2));
                        mediaPlayer.start();
                        break;
                    }
                }
                break;
            }
            default: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                // The ad is shown only while adShowing is true, and the flag is cleared first so a
                // second click cannot trigger another one.
                if (AdManager.adShowing) {
                    AdManager.adShowing = false;
                    // Only the exact string "1" selects AdsManager with interHolderF; anything
                    // else goes to AdManager with nativeHolderFifth.
                    if (KotlinChecks.areEqual(AdConfig.interBackToTransAdmobMax, "1")) {
                        View viewFrame = ((ActivityTranslateHumanResultBinding) activity.getBinding()).viewFrame;
                        KotlinChecks.checkNotNullExpressionValue(viewFrame, "binding.viewFrame");
                        // viewFrame is hidden before either ad call, and both calls pass a code-4
                        // handler to run after the ad.
                        ViewUtils.hide(viewFrame);
                        AdsManager.showInterstitialWithCallback(activity, AdsManager.interHolderF, new ActivityActionHandler(activity, 4));
                        break;
                    } else {
                        View viewFrame = ((ActivityTranslateHumanResultBinding) activity.getBinding()).viewFrame;
                        KotlinChecks.checkNotNullExpressionValue(viewFrame, "binding.viewFrame");
                        ViewUtils.hide(viewFrame);
                        AdManager.showInterstitialWithCallback(activity, AdManager.nativeHolderFifth, new ActivityActionHandler(activity, 4), true);
                        break;
                    }
                }
                break;
            }
        }
    }
}
