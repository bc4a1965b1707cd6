/*
 * Resets a play control on the animal result screen when a MediaPlayer finishes. Index 0 resets
 * the path player's button and any other index resets the sound player's button. These match the
 * indices TranslateAnimalResultClickListener attaches to each player.
 */
package app.ui;

import android.media.MediaPlayer;

import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateAnimalResultActivityAnimal;

public final class TranslateAnimalCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TranslateAnimalResultActivityAnimal activity;
    public final int index;

    public TranslateAnimalCompletionListener(TranslateAnimalResultActivityAnimal translateAnimalResultActivityAnimal, int i) {
        this.index = i;
        this.activity = translateAnimalResultActivityAnimal;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int index = this.index;
        TranslateAnimalResultActivityAnimal activity = this.activity;
        // Completion fires only when a clip plays to its end, so a manual pause leaves the reset
        // to the click handler.
        switch (index) {
            case 0: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.resetPathPlayButton();
                return;
            }
            default: {
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.resetPlayButton();
                return;
            }
        }
    }
}
