/*
 * On completion, reaches the activity's binding and sets btnPlay's image back to the play
 * drawable; it changes no player state itself.
 */
package app.ui;

import android.media.MediaPlayer;

import binding.RecordDetailBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.RecordDetailActivity;

/**
 * When the record-detail player reaches the end, its button shows play again.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecordDetailActivity activity;

    /** kind is the selector the player passes (0); this listener has the one action. */
    public PlaybackCompletionListener(RecordDetailActivity activity, int kind) {
        this.activity = activity;
    }

    /**
     * The result of getBinding is cast to RecordDetailBinding, so the activity must return that
     * binding type.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ((RecordDetailBinding) activity.getBinding()).btnPlay.setImageResource(R.drawable.play);
    }
}
