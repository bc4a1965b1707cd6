/*
 * Responds to a MediaPlayer finishing by updating the object it was built with, chosen by a type
 * number and cast to the matching screen or fragment class. For type 0 when not looping, type 1
 * and the default, it stops and releases that object's player, nulls the field, and then either
 * resets the play button or, for the clicker fragment, plays again. Type 2 only resets a play
 * button, and type 3 restarts a video view.
 */
package app.ui;

import android.media.MediaPlayer;
import android.util.Log;

import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateHumanResultActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;

import app.intro.ClickerFragment;
import bindings.VideoCallBinding;
import checks.KotlinChecks;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Cast on each completion to the class that matches type, so a mismatched pair throws
     * ClassCastException only when playback ends.
     */
    public final Object target;
    /**
     * 0 is PrankSoundActivity, 1 SoundDetailActivityAnimal, 2 TranslateHumanResultActivityAnimal,
     * 3 VideoCallActivity, and any other value, negatives included, ClickerFragment.
     */
    public final int type;

    public MediaCompletionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                PrankSoundActivity prankSoundActivity = (PrankSoundActivity) obj;
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                // With looping set, nothing happens and the player and button stay as they are.
                if (!prankSoundActivity.looping) {
                    MediaPlayer mediaPlayer2 = prankSoundActivity.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.stop();
                    }
                    MediaPlayer mediaPlayer3 = prankSoundActivity.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.release();
                    }
                    // Stop and release each skip a null field, and nulling the field afterwards
                    // keeps later code from reaching the released player.
                    prankSoundActivity.mediaPlayer = null;
                    prankSoundActivity.resetPlayButton();
                    return;
                }
                return;
            case 1:
                SoundDetailActivityAnimal soundDetailActivityAnimal = (SoundDetailActivityAnimal) obj;
                KotlinChecks.checkNotNullParameter(soundDetailActivityAnimal, "this$0");
                Log.e("AAAAAAAAA", "playSound:dsfasdfasdfasdfasdf ");
                MediaPlayer mediaPlayer4 = soundDetailActivityAnimal.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.stop();
                }
                MediaPlayer mediaPlayer5 = soundDetailActivityAnimal.mediaPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.release();
                }
                // Unlike type 0, there is no looping check, so the player is released every time
                // playback ends here.
                soundDetailActivityAnimal.mediaPlayer = null;
                soundDetailActivityAnimal.resetPlayButton();
                return;
            case 2:
                TranslateHumanResultActivityAnimal translateHumanResultActivityAnimalเก่า =
                        (TranslateHumanResultActivityAnimal) obj;
                KotlinChecks.checkNotNullParameter(translateHumanResultActivityAnimalเก่า, "this$0");
                // Only the button is reset; this branch does not stop, release or clear any
                // player.
                translateHumanResultActivityAnimalเก่า.resetPlayButton();
                return;
            case 3:
                VideoCallActivity videoCallActivity = (VideoCallActivity) obj;
                KotlinChecks.checkNotNullParameter(videoCallActivity, "this$0");
                VideoCallBinding videoCallBinding = videoCallActivity.binding;
                if (videoCallBinding != null) {
                    // Calling start from the completion callback makes the video play again each
                    // time it ends.
                    videoCallBinding.videoView.start();
                    return;
                } else {
                    // A binding that was never set throws here, so no restart happens.
                    KotlinChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ClickerFragment clickerFragment = (ClickerFragment) obj;
                KotlinChecks.checkNotNullParameter(clickerFragment, "this$0");
                MediaPlayer mediaPlayer6 = clickerFragment.mediaPlayer;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.stop();
                }
                MediaPlayer mediaPlayer7 = clickerFragment.mediaPlayer;
                if (mediaPlayer7 != null) {
                    mediaPlayer7.release();
                }
                clickerFragment.mediaPlayer = null;
                // The player is released before playClicker runs, and only a true playing flag
                // starts the next round, so clearing playing ends the repeat.
                if (clickerFragment.playing) {
                    clickerFragment.playClicker();
                    return;
                }
                return;
        }
    }
}
