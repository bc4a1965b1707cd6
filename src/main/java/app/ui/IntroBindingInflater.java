/*
 * Function reference that builds an IntroBinding from the animal_activity_intro layout, given an
 * inflater, an optional parent and an attach flag. Each required child view is looked up in turn,
 * and the binding is built only when all of them are found. Otherwise the id of the first missing
 * view is named in a NullPointerException. INSTANCE is a single shared object that carries no
 * per-call state.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import checks.KotlinChecks;
import databinding.IntroBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewFinder;

public final class IntroBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final IntroBindingInflater INSTANCE = new IntroBindingInflater();

    public IntroBindingInflater() {
        // Arity 3 and the descriptor of a static inflate(LayoutInflater, ViewGroup, boolean),
        // which describe the reference; invoke below does the work itself.
        super(3, IntroBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivityIntroBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        KotlinChecks.checkNotNullParameter(layoutInflater, "p0");
        // Inflated against the parent for its layout params but never attached here. Attaching
        // happens next only when asked, and viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.animal_activity_intro, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // i is set before each lookup to the id about to be checked, so when the nesting falls
        // through it names the first view not found. For example, a missing dotsIndicator leaves i
        // at R.id.dotsIndicator.
        int i = R.id.btn_next;
        TextView btnNext = (TextView) ViewFinder.findChildViewById(R.id.btn_next, root);
        if (btnNext != null) {
            i = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewFinder.findChildViewById(R.id.dotsIndicator, root);
            if (dotsIndicator != null) {
                i = R.id.frNative;
                FrameLayout frNative = (FrameLayout) ViewFinder.findChildViewById(R.id.frNative, root);
                if (frNative != null) {
                    i = R.id.view;
                    // The view ConstraintLayout must be present but is not passed to the binding.
                    if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.view, root)) != null) {
                        i = R.id.viewFrame;
                        View viewFrame = ViewFinder.findChildViewById(R.id.viewFrame, root);
                        if (viewFrame != null) {
                            i = R.id.vpContainer;
                            ViewPager2 vpContainer = (ViewPager2) ViewFinder.findChildViewById(R.id.vpContainer, root);
                            if (vpContainer != null) {
                                return new IntroBinding((ConstraintLayout) root, btnNext, dotsIndicator, frNative, viewFrame, vpContainer);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
