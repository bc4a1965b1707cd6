/*
 * Carries the human-result screen's views as one object, all passed in already found, so the
 * screen reaches each one by field. Nothing is looked up or checked here.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The human result, animal_activity_translate_human_result: nextButton plays and pauses the
 * recording.
 */
public final class ActivityTranslateHumanResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout backButton;
    public final LinearLayout nextButton;
    public final FrameLayout frBanner;
    public final LottieAnimationView soundWave;
    public final ImageView imageView;
    public final ImageView playIcon;
    public final LottieAnimationView animationView;
    public final View line;
    public final TextView playLabel;
    public final TextView messageText;
    public final View viewFrame;

    /**
     * Arguments are stored as given, with no null or type check. Same-typed pairs such as
     * backButton and nextButton, soundWave and animationView, imageView and playIcon, or playLabel
     * and messageText swap silently if they are passed in the wrong order.
     */
    public ActivityTranslateHumanResultBinding(ConstraintLayout root, LinearLayout backButton,
            LinearLayout nextButton, FrameLayout frBanner, LottieAnimationView soundWave,
            ImageView imageView, ImageView playIcon, LottieAnimationView animationView, View line,
            TextView playLabel, TextView messageText, View viewFrame) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.frBanner = frBanner;
        this.soundWave = soundWave;
        this.imageView = imageView;
        this.playIcon = playIcon;
        this.animationView = animationView;
        this.line = line;
        this.playLabel = playLabel;
        this.messageText = messageText;
        this.viewFrame = viewFrame;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
