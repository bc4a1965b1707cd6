/*
 * Builds the prank sound screen's view binding or fetches its sound list on each invoke, depending
 * on the type fixed at construction. For type 0 it inflates the layout, then looks up twenty-three
 * child views by id in a fixed order through nested checks, and stops at the first one not found
 * by throwing with that view's resource name. Only when every lookup succeeds does it wrap the
 * root and fifteen of the found views in a new PrankSoundBinding, so each invoke yields a fresh
 * view tree that is not attached to any parent.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;
import com.facebook.appevents.SoundCatalog;

import bindings.PrankSoundBinding;
import views.ViewFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Produces a value on each invoke according to type. Type 0 inflates activity_prank_sound and
 * returns a PrankSoundBinding. Any other value returns the result of SoundCatalog.prankSounds(activity).
 */
public final class PrankSoundBindingFactory extends Lambda implements Function0 {
    /**
     * Supplies the layout inflater for type 0 and is the argument passed to
     * SoundCatalog.prankSounds for every other type.
     */
    public final PrankSoundActivity activity;
    /**
     * 0 selects binding inflation; every other value, negatives included, selects the sound list.
     */
    public final int type;

    /**
     * Neither argument is checked, so a null activity fails only when invoke runs, not at
     * construction.
     */
    public PrankSoundBindingFactory(PrankSoundActivity activity, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.type = i;
        this.activity = activity;
    }

    /**
     * Returns Object, so callers must cast the result themselves: to PrankSoundBinding for type 0,
     * or to the type SoundCatalog.prankSounds returns otherwise.
     */
    @Override
    public final Object invoke() {
        int i = this.type;
        // Widened to Activity, which is all that getLayoutInflater and SoundCatalog.prankSounds
        // are given here.
        Activity activity = this.activity;
        // Both branches end in a return or a throw, so neither case falls through to the other.
        switch (i) {
            case 0:
                // A null parent with attachToRoot false returns the layout's root unattached, so
                // layout params the root would take from a parent are not applied and the caller
                // must place the view itself.
                View inflate = activity.getLayoutInflater().inflate(
                        R.layout.activity_prank_sound, null, false);

                // id is set to each view's id just before that view's lookup, so when a lookup
                // fails and control drops out of the nested ifs, id still names the view that was
                // not found. For example, if btn_back is found but btn_play is not, id stays
                // R.id.btn_play and the error names btn_play.
                int id = R.id.btn_back;
                // Each cast assumes the layout declares that id with a compatible class; a view
                // found with another class throws ClassCastException here instead of the
                // missing-view error below.
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, inflate);
                if (imageView != null) {
                    id = R.id.btn_play;
                    AppCompatImageView appCompatImageView =
                            (AppCompatImageView) ViewFinder.findChildViewById(R.id.btn_play,
                                    inflate);
                    if (appCompatImageView != null) {
                        id = R.id.btn_time;
                        LinearLayout linearLayout =
                                (LinearLayout) ViewFinder.findChildViewById(R.id.btn_time,
                                        inflate);
                        if (linearLayout != null) {
                            // Lookups run in a fixed order and stop at the first failure, so when
                            // several views are absent, only the earliest in this order is
                            // reported. With both btn_volume_down and fl_banner missing, the
                            // message names btn_volume_down.
                            id = R.id.btn_volume_down;
                            ImageView imageView2 =
                                    (ImageView) ViewFinder.findChildViewById(R.id.btn_volume_down,
                                            inflate);
                            if (imageView2 != null) {
                                id = R.id.btn_volume_up;
                                ImageView imageView3 =
                                        (ImageView) ViewFinder.findChildViewById(R.id.btn_volume_up,
                                                inflate);
                                if (imageView3 != null) {
                                    id = R.id.carImg;
                                    // carImg must be found for a binding to be returned, so
                                    // removing it from the layout makes every type 0 invoke throw;
                                    // the same holds for ln_volume, rlControl, rl_time_loop,
                                    // rlTitle, scv, tv and tvLoop.
                                    RelativeLayout relativeLayout =
                                            (RelativeLayout) ViewFinder.findChildViewById(R.id.carImg,
                                                    inflate);
                                    if (relativeLayout != null) {
                                        id = R.id.cb_loop;
                                        // The checkbox with id cb_loop becomes the binding's
                                        // seventh argument.
                                        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(R.id.cb_loop, inflate);
                                        if (checkBox != null) {
                                            id = R.id.fl_banner;
                                            FrameLayout frameLayout =
                                                    (FrameLayout) ViewFinder.findChildViewById(R.id.fl_banner,
                                                            inflate);
                                            if (frameLayout != null) {
                                                id = R.id.imgSound;
                                                ImageView imageView4 =
                                                        (ImageView) ViewFinder.findChildViewById(R.id.imgSound,
                                                                inflate);
                                                if (imageView4 != null) {
                                                    id = R.id.line;
                                                    // line is taken as a plain View with no cast, so any
                                                    // view class with that id satisfies it;
                                                    // viewBackground and viewFrame below are checked the
                                                    // same way.
                                                    View findChildViewById =
                                                            ViewFinder.findChildViewById(R.id.line,
                                                                    inflate);
                                                    if (findChildViewById != null) {
                                                        id = R.id.ln_volume;
                                                        LinearLayout linearLayout2 =
                                                                (LinearLayout) ViewFinder.findChildViewById(R.id.ln_volume,
                                                                        inflate);
                                                        if (linearLayout2 != null) {
                                                            id = R.id.rcv_sound;
                                                            // The RecyclerView is only found and handed to the
                                                            // binding here; no adapter or layout manager is set
                                                            // on it in this method.
                                                            RecyclerView recyclerView =
                                                                    (RecyclerView) ViewFinder.findChildViewById(R.id.rcv_sound,
                                                                            inflate);
                                                            if (recyclerView != null) {
                                                                id = R.id.rlControl;
                                                                LinearLayout linearLayout3 =
                                                                        (LinearLayout) ViewFinder.findChildViewById(R.id.rlControl,
                                                                                inflate);
                                                                if (linearLayout3 != null) {
                                                                    id = R.id.rl_time_loop;
                                                                    RelativeLayout relativeLayout2 =
                                                                            (RelativeLayout) ViewFinder.findChildViewById(R.id.rl_time_loop,
                                                                                    inflate);
                                                                    if (relativeLayout2 != null) {
                                                                        id = R.id.rlTitle;
                                                                        LinearLayout linearLayout4 =
                                                                                (LinearLayout) ViewFinder.findChildViewById(R.id.rlTitle,
                                                                                        inflate);
                                                                        if (linearLayout4 != null) {
                                                                            id = R.id.sbVolume;
                                                                            // The SeekBar with id sbVolume becomes the binding's
                                                                            // twelfth argument, after the RecyclerView and
                                                                            // before the two TextViews.
                                                                            SeekBar seekBar =
                                                                                    (SeekBar) ViewFinder.findChildViewById(R.id.sbVolume,
                                                                                            inflate);
                                                                            if (seekBar != null) {
                                                                                id = R.id.scv;
                                                                                ConstraintLayout constraintLayout =
                                                                                        (ConstraintLayout) ViewFinder.findChildViewById(R.id.scv,
                                                                                                inflate);
                                                                                if (constraintLayout != null) {
                                                                                    id = R.id.tv;
                                                                                    TextView textView =
                                                                                            (TextView) ViewFinder.findChildViewById(R.id.tv,
                                                                                                    inflate);
                                                                                    if (textView != null) {
                                                                                        id = R.id.tvLoop;
                                                                                        TextView textView2 =
                                                                                                (TextView) ViewFinder.findChildViewById(R.id.tvLoop,
                                                                                                        inflate);
                                                                                        if (textView2 != null) {
                                                                                            id = R.id.tv_time;
                                                                                            // tv_time and tvTitle are the only TextViews passed
                                                                                            // to the binding; the earlier tv and tvLoop must
                                                                                            // exist but do not reach the constructor.
                                                                                            TextView textView3 =
                                                                                                    (TextView) ViewFinder.findChildViewById(R.id.tv_time,
                                                                                                            inflate);
                                                                                            if (textView3 != null) {
                                                                                                id = R.id.tvTitle;
                                                                                                TextView textView4 =
                                                                                                        (TextView) ViewFinder.findChildViewById(R.id.tvTitle,
                                                                                                                inflate);
                                                                                                if (textView4 != null) {
                                                                                                    id = R.id.viewBackground;
                                                                                                    View findChildViewById2 =
                                                                                                            ViewFinder.findChildViewById(R.id.viewBackground,
                                                                                                                    inflate);
                                                                                                    if (findChildViewById2 != null) {
                                                                                                        id =
                                                                                                                R.id.viewFrame;
                                                                                                        // viewFrame is the last lookup, so a binding is
                                                                                                        // returned only when all twenty-three ids were
                                                                                                        // found.
                                                                                                        View findChildViewById3 =
                                                                                                                ViewFinder.findChildViewById(R.id.viewFrame,
                                                                                                                        inflate);
                                                                                                        if (findChildViewById3 != null) {
                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                            // layout's top-level element must be one. The
                                                                                                            // argument order must match PrankSoundBinding's
                                                                                                            // constructor: swapping two views of the same class,
                                                                                                            // such as textView3 and textView4, would still
                                                                                                            // compile but would bind the wrong widgets.
                                                                                                            return new PrankSoundBinding((ConstraintLayout) inflate,
                                                                                                                    imageView,
                                                                                                                    appCompatImageView,
                                                                                                                    linearLayout,
                                                                                                                    imageView2,
                                                                                                                    imageView3,
                                                                                                                    checkBox,
                                                                                                                    frameLayout,
                                                                                                                    imageView4,
                                                                                                                    findChildViewById,
                                                                                                                    recyclerView,
                                                                                                                    seekBar,
                                                                                                                    textView3,
                                                                                                                    textView4,
                                                                                                                    findChildViewById2,
                                                                                                                    findChildViewById3);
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
                // Reached only when some lookup returned null, since the innermost branch returns.
                // getResourceName gives the full package:type/entry name for id, and it throws
                // Resources.NotFoundException if id has no resource name.
                String resourceName = inflate.getResources().getResourceName(id);
                // Failing with a NullPointerException that names the missing view means callers
                // never receive a partly built binding or a null result for type 0.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // A new call is made on every invoke, so whether the list is shared between calls
                // depends only on SoundCatalog.prankSounds.
                return SoundCatalog.prankSounds(activity);
        }
    }
}
