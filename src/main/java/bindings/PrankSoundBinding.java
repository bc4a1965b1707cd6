/*
 * Carries the prank player's views as one object, so the screen reaches each one by field instead
 * of by id. Every view arrives already found through the constructor: nothing is looked up,
 * inflated or checked here. The outer ConstraintLayout is what getRoot hands to whoever sets the
 * content view.
 */
package bindings;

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

/**
 * The prank player, activity_prank_sound: btnLoop is back, btnPrev/btnNext volume up/down,
 * btnTime the timer.
 */
public final class PrankSoundBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnLoop;
    public final AppCompatImageView btnPlay;
    public final LinearLayout btnTime;
    public final ImageView btnNext;
    public final ImageView btnPrev;
    public final CheckBox cbLoop;
    public final FrameLayout flBanner;
    public final ImageView ivSound;
    public final View line;
    public final RecyclerView rvSounds;
    public final SeekBar sbVolume;
    public final TextView tvTime;
    public final TextView tvName;
    public final View viewBackground;
    public final View viewFrame;

    /**
     * Arguments are stored as given, with no null or type check, so they must come from one
     * inflated tree in this order. Same-typed neighbours such as btnNext and btnPrev, tvTime and
     * tvName, or viewBackground and viewFrame swap silently if they are passed the wrong way
     * round.
     */
    public PrankSoundBinding(ConstraintLayout root, ImageView btnLoop, AppCompatImageView btnPlay,
            LinearLayout btnTime, ImageView btnNext, ImageView btnPrev, CheckBox cbLoop,
            FrameLayout flBanner, ImageView ivSound, View line, RecyclerView rvSounds,
            SeekBar sbVolume, TextView tvTime, TextView tvName, View viewBackground,
            View viewFrame) {
        this.root = root;
        this.btnLoop = btnLoop;
        this.btnPlay = btnPlay;
        this.btnTime = btnTime;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.cbLoop = cbLoop;
        this.flBanner = flBanner;
        this.ivSound = ivSound;
        this.line = line;
        this.rvSounds = rvSounds;
        this.sbVolume = sbVolume;
        this.tvTime = tvTime;
        this.tvName = tvName;
        this.viewBackground = viewBackground;
        this.viewFrame = viewFrame;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
