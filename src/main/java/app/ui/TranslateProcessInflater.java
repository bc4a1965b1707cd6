/*
 * Builds an ActivityTranslateProcessBinding from the translate process layout, taking inflater,
 * parent and attach flag as a three-argument function. After inflating unattached and adding to
 * the parent only when the flag is true, it looks up six child IDs in order, stopping at the first
 * miss with a NullPointerException that names it. Only btn_check, fl_native and viewFrame are kept
 * with the root; the other three are checked for presence only.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.ActivityTranslateProcessBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import checks.KotlinChecks;
import views.ViewFinder;

// Inflates the translate process layout and binds its required child views.
public final class TranslateProcessInflater extends FunctionReferenceImpl implements Function3 {
    public static final TranslateProcessInflater INSTANCE = new TranslateProcessInflater();

    public TranslateProcessInflater() {
        super(3, ActivityTranslateProcessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivityTranslateProcessBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        KotlinChecks.checkParameterNotNull(layoutInflater, "p0");
        // Inflates with attach false; the explicit addView below needs a non-null parent when the
        // flag is true.
        View inflate = layoutInflater.inflate(R.layout.animal_activity_translate_process, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // id tracks the current lookup so a miss reports the right view: if tv_processing is
        // absent, the message names tv_processing.
        int id = R.id.btn_check;
        TextView textView = (TextView) ViewFinder.findChildById(id, inflate);
        if (textView != null) {
            id = R.id.fl_native;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildById(id, inflate);
            if (frameLayout != null) {
                id = R.id.lavTranslating;
                if (((LottieAnimationView) ViewFinder.findChildById(id, inflate)) != null) {
                    id = R.id.tvPleaseWait;
                    if (((TextView) ViewFinder.findChildById(id, inflate)) != null) {
                        id = R.id.tv_processing;
                        if (((TextView) ViewFinder.findChildById(id, inflate)) != null) {
                            id = R.id.viewFrame;
                            View viewFrame = ViewFinder.findChildById(id, inflate);
                            if (viewFrame != null) {
                                // The root is cast to ConstraintLayout, which throws
                                // ClassCastException if the layout's root is another type.
                                return new ActivityTranslateProcessBinding((ConstraintLayout) inflate, textView, frameLayout, viewFrame);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
