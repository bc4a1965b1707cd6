/*
 * Builds an ActivityTranslateHumanResultBinding from the translate result layout and is exposed as
 * a three-argument function of inflater, parent and attach flag. The layout is inflated without
 * attaching and added to the parent only when the flag is true. Thirteen child IDs are then looked
 * up in a nested chain, each lookup running only after the previous one found its view; the first
 * miss stops the chain and raises a NullPointerException naming that ID. Eleven of the found views
 * go into the binding with the root; tv_talk and tvTitle are checked for presence but not kept.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.ActivityTranslateHumanResultBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import checks.KotlinChecks;
import views.ViewFinder;

// Inflates the translate result layout and binds its required child views.
public final class TranslateHumanResultInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; with no fields, one object can serve every caller.
     */
    public static final TranslateHumanResultInflater INSTANCE = new TranslateHumanResultInflater();

    public TranslateHumanResultInflater() {
        // The arity and signature string describe the inflate function for Kotlin's
        // function-reference support; invoke does not read them.
        super(3, ActivityTranslateHumanResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivityTranslateHumanResultBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing fails with NullPointerException for a null flag and the cast with
        // ClassCastException for a non-Boolean, before any inflation.
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        KotlinChecks.checkParameterNotNull(layoutInflater, "p0");
        // false stops the inflater from attaching the view itself; when the flag is true, addView
        // needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.animal_activity_translate_human_result, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // id is updated just before each lookup, so after a miss it still names the missing view:
        // if gifDog is absent the message names gifDog and no later IDs are checked.
        int id = R.id.btnBackToTranslate;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(id, inflate);
        if (linearLayout != null) {
            id = R.id.btnPlayPause;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildById(id, inflate);
            if (linearLayout2 != null) {
                id = R.id.frBanner;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildById(id, inflate);
                if (frameLayout != null) {
                    id = R.id.gifDog;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildById(id, inflate);
                    if (lottieAnimationView != null) {
                        id = R.id.icDog;
                        ImageView imageView = (ImageView) ViewFinder.findChildById(id, inflate);
                        if (imageView != null) {
                            id = R.id.imgPlayPause;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildById(id, inflate);
                            if (imageView2 != null) {
                                id = R.id.lavTranslateResult;
                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChildById(id, inflate);
                                if (lottieAnimationView2 != null) {
                                    id = R.id.line;
                                    View line = ViewFinder.findChildById(id, inflate);
                                    if (line != null) {
                                        id = R.id.tvPlayPause;
                                        TextView textView = (TextView) ViewFinder.findChildById(id, inflate);
                                        if (textView != null) {
                                            id = R.id.tv_result_translator;
                                            TextView textView2 = (TextView) ViewFinder.findChildById(id, inflate);
                                            if (textView2 != null) {
                                                id = R.id.tv_talk;
                                                TextView textView3 = (TextView) ViewFinder.findChildById(id, inflate);
                                                if (textView3 != null) {
                                                    id = R.id.tvTitle;
                                                    TextView textView4 = (TextView) ViewFinder.findChildById(id, inflate);
                                                    if (textView4 != null) {
                                                        id = R.id.viewFrame;
                                                        View viewFrame = ViewFinder.findChildById(id, inflate);
                                                        if (viewFrame != null) {
                                                            // The root must be a ConstraintLayout or the cast
                                                            // throws ClassCastException; the binding receives
                                                            // the views in lookup order without tv_talk and
                                                            // tvTitle.
                                                            return new ActivityTranslateHumanResultBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, frameLayout, lottieAnimationView, imageView, imageView2, lottieAnimationView2, line, textView, textView2, viewFrame);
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
        // Reached only after a miss; getResourceName turns the stored id into its full resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
