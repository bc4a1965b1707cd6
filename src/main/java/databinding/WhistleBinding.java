/*
 * Holds the dog whistle's views as passed in: the play-pause button, its Lottie animation, the
 * frequency bar and the text showing the current value. The constructor stores them unchecked, and
 * getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The dog whistle, fragment_whistle. */
public final class WhistleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnPlayPause;
    public final LottieAnimationView lavWhistle;
    public final SeekBar sbFrequency;
    public final TextView tvCurrentHz;

    /**
     * The caller's argument order must match this list. Nothing checks that the views come from
     * one layout.
     */
    public WhistleBinding(ConstraintLayout root, ImageView btnPlayPause,
            LottieAnimationView lavWhistle, SeekBar sbFrequency, TextView tvCurrentHz) {
        this.root = root;
        this.btnPlayPause = btnPlayPause;
        this.lavWhistle = lavWhistle;
        this.sbFrequency = sbFrequency;
        this.tvCurrentHz = tvCurrentHz;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
