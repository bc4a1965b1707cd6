/*
 * Shows a frequency slider, a play/pause button and a whistle animation. onCreateView looks up the
 * four child views and builds the binding, and onViewCreated writes the slider's starting value as
 * text and attaches the button and slider listeners. onPause clears the playing flag, stops output
 * through the static AudioStream.running flag, drops the stream and returns the controls to the
 * paused look.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.MultiActionClickListener;
import app.ui.VolumeSeekBarListener;

import checks.KotlinChecks;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.WhistleBinding;
import app.audio.AudioStream;
import views.ViewFinder;

public final class WhistleFragment extends Fragment {
    public static final int INITIAL_POSITION = 0;
    

    /**
     * Cleared in onPause regardless of whether anything was playing.
     */
    public boolean playing;
    
    public WhistleBinding binding;

    public AudioStream audioStream;

    /**
     * Fails through throwUninitializedPropertyAccessException when called before onCreateView has
     * set the binding.
     */
    public final WhistleBinding getBinding() {
        WhistleBinding whistleBinding = this.binding;
        if (whistleBinding != null) {
            return whistleBinding;
        }
        KotlinChecks.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinChecks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_whistle, null, false);
        // i tracks the id being looked up, so a missing view is named in the exception thrown
        // below.
        int i = R.id.btn_play_pause;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.btn_play_pause, inflate);
        if (imageView != null) {
                i = R.id.lavWhistle;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lavWhistle, inflate);
            if (lottieAnimationView != null) {
                    i = R.id.sbFrequency;
                    SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(R.id.sbFrequency, inflate);
                if (seekBar != null) {
                        i = R.id.tv_current_hz;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_current_hz, inflate);
                    if (textView != null) {
                        WhistleBinding binding = new WhistleBinding((ConstraintLayout) inflate, imageView, lottieAnimationView, seekBar, textView);
                        this.binding = binding;
                        ConstraintLayout root = getBinding().root;
                        KotlinChecks.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                            }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void onPause() {
        super.onPause();
        playing = false;
        AudioStream audioStream = this.audioStream;
        if (audioStream != null) {
            if (audioStream != null) {
                // running is a static field, so clearing it affects every AudioStream, not only
                // the instance held here.
                AudioStream.running = false;
            }
            this.audioStream = null;
        }
        // The icon and animation are reset even when nothing was playing, so the screen always
        // comes back showing the paused state.
        getBinding().btnPlayPause.setImageResource(R.drawable.ic_play);
        getBinding().lavWhistle.pauseAnimation();
        
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final WhistleBinding binding = getBinding();
        // Shows the slider's current progress followed by "HZ", for example progress 440 shows
        // "440HZ".
        binding.tvCurrentHz.setText(getBinding().sbFrequency.getProgress() + "HZ");
        getBinding().btnPlayPause.setOnClickListener(new MultiActionClickListener(this, 3));
        // The button uses MultiActionClickListener selector 3 and the slider uses
        // VolumeSeekBarListener selector 2, both bound to this fragment.
        getBinding().sbFrequency.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 2));
        
    }
}
