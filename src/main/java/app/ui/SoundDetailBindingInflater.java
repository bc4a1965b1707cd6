/*
 * Function reference that builds a SoundDetailBinding from the animal_activity_sound_detail
 * layout, given an inflater, an optional parent and an attach flag. It walks the required child
 * views in a fixed order, with one nested check per view, and builds the binding only when every
 * one is present. Several views are checked for presence only and never passed on. If any view is
 * missing, the walk stops at the first absent one and its resource name goes into a
 * NullPointerException, so a layout edit that drops or renames a required id fails at inflation
 * rather than at a later use.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovik.translator.cat.dog.prank.sound.R;

import checks.KotlinChecks;
import databinding.SoundDetailBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewFinder;

public final class SoundDetailBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * One shared instance; the object keeps no state between calls, so reuse from any screen gives
     * the same behaviour.
     */
    public static final SoundDetailBindingInflater INSTANCE = new SoundDetailBindingInflater();

    public SoundDetailBindingInflater() {
        // Arity 3 and the descriptor of a static inflate(LayoutInflater, ViewGroup, boolean)
        // returning the sound detail binding; these describe the reference and take no part in the
        // lookups below.
        super(3, SoundDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivitySoundDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        KotlinChecks.checkNotNullParameter(layoutInflater, "p0");
        // Passing viewGroup with attach false lets the parent supply layout params while the root
        // stays detached, unless the flag asks for attaching on the next line.
        View root = layoutInflater.inflate(R.layout.animal_activity_sound_detail, viewGroup, false);
        if (attachToParent) {
            // Reached only when attach is true, so a null parent here throws NullPointerException.
            viewGroup.addView(root);
        }
        // Holds the id of the view currently being looked up, for the error message
        int i = R.id.btn_action_sound;
        // Each lookup result is cast to the expected widget type. A view of another class under
        // the same id throws ClassCastException instead of the missing-view error, so changing a
        // widget's type in the layout needs the matching cast changed here and in the binding.
        ImageView btnActionSound = (ImageView) ViewFinder.findChildViewById(R.id.btn_action_sound, root);
        // The nesting order fixes which id is reported, because the outermost failing check wins.
        // For example, if both btn_play and sbVolume are absent, the walk stops with i equal to
        // R.id.btn_play, since the sbVolume lookup is never reached.
        if (btnActionSound != null) {
            i = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, root);
            if (btnBack != null) {
                i = R.id.btn_play;
                AppCompatImageView btnPlay = (AppCompatImageView) ViewFinder.findChildViewById(R.id.btn_play, root);
                if (btnPlay != null) {
                    i = R.id.btn_time;
                    LinearLayout btnTime = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_time, root);
                    if (btnTime != null) {
                        i = R.id.btn_volume_down;
                        ImageView btnVolumeDown = (ImageView) ViewFinder.findChildViewById(R.id.btn_volume_down, root);
                        if (btnVolumeDown != null) {
                            i = R.id.btn_volume_up;
                            ImageView btnVolumeUp = (ImageView) ViewFinder.findChildViewById(R.id.btn_volume_up, root);
                            if (btnVolumeUp != null) {
                                i = R.id.carImg;
                                // The carImg CardView must exist but is not kept in the binding.
                                // The same holds below for ln_volume, ltv_hand, rl_time_loop, scv,
                                // tap_toplay and tvLoop, whose checks only guard the layout's
                                // shape.
                                if (((CardView) ViewFinder.findChildViewById(R.id.carImg, root)) != null) {
                                    i = R.id.cb_loop;
                                    CheckBox cbLoop = (CheckBox) ViewFinder.findChildViewById(R.id.cb_loop, root);
                                    if (cbLoop != null) {
                                        i = R.id.fl_banner;
                                        FrameLayout flBanner = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_banner, root);
                                        if (flBanner != null) {
                                            i = R.id.gifBg;
                                            LottieAnimationView gifBg = (LottieAnimationView) ViewFinder.findChildViewById(R.id.gifBg, root);
                                            if (gifBg != null) {
                                                i = R.id.imgLogo;
                                                ImageView imgLogo = (ImageView) ViewFinder.findChildViewById(R.id.imgLogo, root);
                                                if (imgLogo != null) {
                                                    i = R.id.line;
                                                    // line is taken as a plain View, so any widget type
                                                    // under that id passes; viewBackground below is
                                                    // handled the same way.
                                                    View line = ViewFinder.findChildViewById(R.id.line, root);
                                                    if (line != null) {
                                                        i = R.id.ln_volume;
                                                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.ln_volume, root)) != null) {
                                                            i = R.id.ltv_hand;
                                                            if (((LottieAnimationView) ViewFinder.findChildViewById(R.id.ltv_hand, root)) != null) {
                                                                i = R.id.rcv_sound;
                                                                // The sound list RecyclerView is kept for the
                                                                // binding, unlike the presence-only checks around
                                                                // it.
                                                                RecyclerView rcvSound = (RecyclerView) ViewFinder.findChildViewById(R.id.rcv_sound, root);
                                                                if (rcvSound != null) {
                                                                    i = R.id.rl_time_loop;
                                                                    if (((RelativeLayout) ViewFinder.findChildViewById(R.id.rl_time_loop, root)) != null) {
                                                                        i = R.id.rlTitle;
                                                                        LinearLayout rlTitle = (LinearLayout) ViewFinder.findChildViewById(R.id.rlTitle, root);
                                                                        if (rlTitle != null) {
                                                                            i = R.id.sbVolume;
                                                                            SeekBar sbVolume = (SeekBar) ViewFinder.findChildViewById(R.id.sbVolume, root);
                                                                            if (sbVolume != null) {
                                                                                i = R.id.scv;
                                                                                if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.scv, root)) != null) {
                                                                                    i = R.id.tap_toplay;
                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.tap_toplay, root)) != null) {
                                                                                        i = R.id.tv;
                                                                                        TextView tv = (TextView) ViewFinder.findChildViewById(R.id.tv, root);
                                                                                        if (tv != null) {
                                                                                            i = R.id.tvLoop;
                                                                                            if (((TextView) ViewFinder.findChildViewById(R.id.tvLoop, root)) != null) {
                                                                                                i = R.id.tv_time;
                                                                                                TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tv_time, root);
                                                                                                if (tvTime != null) {
                                                                                                    i = R.id.tvTitle;
                                                                                                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, root);
                                                                                                    if (tvTitle != null) {
                                                                                                        i = R.id.viewBackground;
                                                                                                        View viewBackground = ViewFinder.findChildViewById(R.id.viewBackground, root);
                                                                                                        if (viewBackground != null) {
                                                                                                            // Nineteen arguments: the root cast to
                                                                                                            // ConstraintLayout, followed by the eighteen kept
                                                                                                            // views in lookup order. Adding a required view
                                                                                                            // means adding both a nested check here and a
                                                                                                            // constructor parameter in the same position.
                                                                                                            return new SoundDetailBinding((ConstraintLayout) root, btnActionSound, btnBack, btnPlay, btnTime, btnVolumeDown, btnVolumeUp, cbLoop, flBanner, gifBg, imgLogo, line, rcvSound, rlTitle, sbVolume, tv, tvTime, tvTitle, viewBackground);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a readable
        // package:type/name string for the message, which names the first missing view.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
