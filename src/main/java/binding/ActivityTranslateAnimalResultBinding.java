/*
 * Holds the views of the animal result screen: a back and a share button, a frame for the banner,
 * and two Lottie waves with their own play icons. The constructor only stores the references it is
 * given, so whoever builds this binding must already have found each view. getRoot gives the
 * ConstraintLayout that BaseActivity passes to setContentView.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animal result, animal_activity_translate_animal_result: soundPlayButton plays the recording
 * (path*), shareButton the animal sound (sound*).
 */
public final class ActivityTranslateAnimalResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout backButton;
    public final LinearLayout shareButton;
    public final LinearLayout soundPlayButton;
    public final FrameLayout frBanner;
    /**
     * soundWave and pathWave are separate animations, so each of the two sounds can animate on its
     * own while it plays.
     */
    public final LottieAnimationView soundWave;
    public final LottieAnimationView pathWave;
    public final ImageView imageView;
    public final ImageView soundPlayIcon;
    public final ImageView pathPlayIcon;
    public final LottieAnimationView animationView;
    public final View line;
    public final View viewFrame;

    /**
     * No view is checked for null here, so any field may be null if the caller passes null.
     */
    public ActivityTranslateAnimalResultBinding(ConstraintLayout root, LinearLayout backButton,
            LinearLayout shareButton, LinearLayout soundPlayButton, FrameLayout frBanner,
            LottieAnimationView soundWave, LottieAnimationView pathWave, ImageView imageView,
            ImageView soundPlayIcon, ImageView pathPlayIcon, LottieAnimationView animationView,
            View line, View viewFrame) {
        this.root = root;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.soundPlayButton = soundPlayButton;
        this.frBanner = frBanner;
        this.soundWave = soundWave;
        this.pathWave = pathWave;
        this.imageView = imageView;
        this.soundPlayIcon = soundPlayIcon;
        this.pathPlayIcon = pathPlayIcon;
        this.animationView = animationView;
        this.line = line;
        this.viewFrame = viewFrame;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The narrower ConstraintLayout return type still satisfies ViewBinding.getRoot, which
        // returns a View.
        return root;
    }
}
