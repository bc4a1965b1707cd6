/*
 * Shows a clicker image and button, and plays a sound on tap. playClicker switches the image to
 * its on state, builds the player from the raw clicker sound on first use, starts it and attaches
 * a completion listener. onPause turns the image off and drops the player. Both paths share the
 * playing flag and the mediaPlayer field, so a tap after a pause rebuilds the player.
 */
package app.intro;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.MediaCompletionListener;
import app.ui.MultiActionClickListener;

import checks.KotlinChecks;

import com.elrovik.translator.cat.dog.prank.sound.R;

import kotlin.LazyKt;

/**
 * Plays a clicker sound on tap. The player is created lazily and released when the fragment pauses.
 */
public final class ClickerFragment extends Fragment {
    public static final int INITIAL_POSITION = 0;
    public MediaPlayer mediaPlayer;
    /**
     * Resolved on the first getBinding call, after which onCreateView and every later access get
     * the same binding instance.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new factory.AnimalListFactory(this, 6));
    public boolean playing = true;

    public final databinding.ClickerBinding getBinding() {
        return (databinding.ClickerBinding) this.binding.getValue();
    }

    public final void playClicker() {
        getBinding().clickerImage.setImageResource(R.drawable.img_clicker_on);
        this.playing = true;
        try {
            if (this.mediaPlayer == null) {
                // MediaPlayer.create returns null when the sound cannot be prepared; the null
                // checks below absorb that case without playing anything.
                this.mediaPlayer = MediaPlayer.create(this.requireContext(), R.raw.clicker);
            }
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.start();
            }
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                // The listener is set again on every tap and replaces the previous one on the same
                // player.
                mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 4));
            }
        } catch (Exception e) {
            // playback failures are ignored
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        getBinding().clickerImage.setImageResource(R.drawable.img_clicker_off);
        super.onPause();
        this.playing = false;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // A playing or paused player is released; the next tap builds a new one.
        if (mediaPlayer != null) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
            this.mediaPlayer = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Click handling is wired only once the view exists, because it reads the binding's
        // button.
        getBinding().clickerButton.setOnClickListener(new MultiActionClickListener(this, 2));
    }
}
