/*
 * Builds the view binding for the animal translation result screen. invoke inflates
 * R.layout.animal_activity_translate_animal_result and attaches it to the parent if asked. It then
 * looks up fifteen child views in a fixed order and stops at the first one that is missing. A
 * missing view ends in a NullPointerException naming its resource. Otherwise the root and the
 * found views become an ActivityTranslateAnimalResultBinding. The shared INSTANCE keeps no state
 * between calls.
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

import binding.ActivityTranslateAnimalResultBinding;
import checks.KotlinChecks;
import com.airbnb.lottie.LottieAnimationView;
import com.elrovik.translator.cat.dog.prank.sound.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewFinder;

public final class TranslateAnimalResultBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Stateless, so one shared instance is reused wherever this inflate function is needed.
     */
    public static final TranslateAnimalResultBindingInflater INSTANCE = new TranslateAnimalResultBindingInflater();

    public TranslateAnimalResultBindingInflater() {
        // Arity 3 matches invoke's inflater, parent and attach arguments; the rest is reference
        // metadata.
        super(3, ActivityTranslateAnimalResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivityTranslateAnimalResultBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        KotlinChecks.checkNotNullParameter(layoutInflater, "p0");
        // attachToParent false lets inflate return the inflated root for the lookups; the parent
        // is used only for layout params here.
        View inflate = layoutInflater.inflate(R.layout.animal_activity_translate_animal_result, viewGroup, false);

        // Attaching manually honours the caller's flag and needs a non-null viewGroup when it is
        // true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        // i is updated before every lookup so the final error names the view that failed; e.g. if
        // the first nine are found but lavTranslateResult is missing, i equals
        // R.id.lavTranslateResult at the throw.
        int i = R.id.btnBackToTranslate;
        // Each cast fixes the widget type the layout must use for that ID; a different type throws
        // ClassCastException before the null check.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
        if (linearLayout != null) {
            i = R.id.btnPlayPause;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
            if (linearLayout2 != null) {
                i = R.id.btnPlayPauseHuman;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
                if (linearLayout3 != null) {
                    i = R.id.frBanner;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(i, inflate);
                    if (frameLayout != null) {
                        i = R.id.gifDog;
                        // gifDog, gifHuman and lavTranslateResult must be LottieAnimationViews for
                        // these casts to succeed.
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(i, inflate);
                        if (lottieAnimationView != null) {
                            i = R.id.gifHuman;
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChildViewById(i, inflate);
                            if (lottieAnimationView2 != null) {
                                i = R.id.icDog;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                if (imageView != null) {
                                    i = R.id.imgPlayPause;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                    if (imageView2 != null) {
                                        i = R.id.imgPlayPauseHuman;
                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                        if (imageView3 != null) {
                                            i = R.id.lavTranslateResult;
                                            LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewFinder.findChildViewById(i, inflate);
                                            if (lottieAnimationView3 != null) {
                                                i = R.id.line;
                                                // line and viewFrame are taken as plain Views, so
                                                // any widget with those IDs is accepted.
                                                View line = ViewFinder.findChildViewById(i, inflate);
                                                if (line != null) {
                                                    i = R.id.tvPlayPause;
                                                    TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                    if (textView != null) {
                                                        i = R.id.tvPlayPauseHuman;
                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                        if (textView2 != null) {
                                                            i = R.id.tvTitle;
                                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                            if (textView3 != null) {
                                                                i = R.id.viewFrame;
                                                                View viewFrame = ViewFinder.findChildViewById(i, inflate);
                                                                if (viewFrame != null) {
                                                                    // Arguments are positional, and three LinearLayouts,
                                                                    // three ImageViews and three Lottie views share
                                                                    // types, so a reordering would still compile but
                                                                    // bind the wrong views; the root must also be a
                                                                    // ConstraintLayout.
                                                                    return new ActivityTranslateAnimalResultBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, linearLayout3, frameLayout, lottieAnimationView, lottieAnimationView2, imageView, imageView2, imageView3, lottieAnimationView3, line, viewFrame);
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
        // Reached from whichever check failed, with i still holding that view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
