/*
 * Holds the animal sound player's views as the caller passes them. They cover the play controls,
 * the volume bar and its buttons, the timer switch and text, the sound list, the animal picture
 * and name, and a banner frame with its line. The constructor stores all eighteen views besides
 * the root unchecked, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animal sound player, animal_activity_sound_detail: btnRepeat/btnPrev are volume up/down,
 * btnNext the timer, btnClose the animal picker.
 */
public final class SoundDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnActionSound;
    public final ImageView btnBack;
    public final AppCompatImageView btnPlay;
    /**
     * btnNext is a LinearLayout, not an image, and so is btnClose. Code that handles the buttons
     * alike must not cast these two to ImageView.
     */
    public final LinearLayout btnNext;
    public final ImageView btnPrev;
    public final ImageView btnRepeat;
    /**
     * timerSwitch is a CheckBox, so its on and off state is read with isChecked and changed with
     * setChecked.
     */
    public final CheckBox timerSwitch;
    public final FrameLayout flBanner;
    public final LottieAnimationView playerControl;
    public final ImageView ivAnimal;
    public final View line;
    public final RecyclerView rvSounds;
    public final LinearLayout btnClose;
    public final SeekBar sbVolume;
    public final TextView tabSelected;
    public final TextView timerText;
    public final TextView tvAnimalName;
    public final View viewBackground;

    /**
     * Nineteen arguments, many of the same type (ImageView, LinearLayout, TextView, View), come in
     * a fixed order the compiler cannot check. A swap still compiles and binds the wrong view to a
     * field, which only shows at runtime.
     */
    public SoundDetailBinding(ConstraintLayout root, ImageView btnActionSound, ImageView btnBack,
            AppCompatImageView btnPlay, LinearLayout btnNext, ImageView btnPrev,
            ImageView btnRepeat, CheckBox timerSwitch, FrameLayout flBanner,
            LottieAnimationView playerControl, ImageView ivAnimal, View line,
            RecyclerView rvSounds, LinearLayout btnClose, SeekBar sbVolume, TextView tabSelected,
            TextView timerText, TextView tvAnimalName, View viewBackground) {
        this.root = root;
        this.btnActionSound = btnActionSound;
        this.btnBack = btnBack;
        this.btnPlay = btnPlay;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnRepeat = btnRepeat;
        this.timerSwitch = timerSwitch;
        this.flBanner = flBanner;
        this.playerControl = playerControl;
        this.ivAnimal = ivAnimal;
        this.line = line;
        this.rvSounds = rvSounds;
        this.btnClose = btnClose;
        this.sbVolume = sbVolume;
        this.tabSelected = tabSelected;
        this.timerText = timerText;
        this.tvAnimalName = tvAnimalName;
        this.viewBackground = viewBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
