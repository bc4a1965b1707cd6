/*
 * Builds the view binding for the language screen. invoke inflates
 * R.layout.animal_activity_language and attaches it to the parent if asked. It then looks up six
 * required child views in a fixed order and wraps them, with the root, in a
 * LanguageActivityBinding. Lookup stops at the first absent view, whose ID becomes the message of
 * a NullPointerException. The shared INSTANCE holds no state, so one object can serve every
 * caller.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LanguageActivityBinding;
import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewFinder;

public final class LanguageBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Stateless singleton; callers pass it where a three-argument function is expected instead of
     * creating new instances.
     */
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

    public LanguageBindingInflater() {
        // Records arity 3 and the inflate name and JVM signature as function-reference metadata;
        // all inflation work happens in invoke.
        super(3, LanguageActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivityLanguageBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        KotlinChecks.checkNotNullParameter(layoutInflater, "p0");
        // Passing false makes inflate return the new root rather than the parent, and the parent
        // still supplies layout params; the caller's attach flag is applied separately just below.
        View inflate = layoutInflater.inflate(R.layout.animal_activity_language, viewGroup, false);

        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null.
            viewGroup.addView(inflate);
        }

        // i always holds the ID currently being looked up, so a failed check leaves it naming that
        // view; e.g. if btn_back and btn_done are found but fl_native is not, i is R.id.fl_native
        // at the throw.
        int i = R.id.btn_back;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
        if (imageView != null) {
            i = R.id.btn_done;
            TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
            if (textView != null) {
                i = R.id.fl_native;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(i, inflate);
                if (frameLayout != null) {
                    i = R.id.rcv_language;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, inflate);
                    if (recyclerView != null) {
                        i = R.id.rl_title;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
                        if (constraintLayout != null) {
                            i = R.id.viewFrame;
                            View viewFrame = ViewFinder.findChildViewById(i, inflate);
                            if (viewFrame != null) {
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element must be one or this throws ClassCastException.
                                return new LanguageActivityBinding((ConstraintLayout) inflate, imageView, textView, frameLayout, recyclerView, viewFrame);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name so the error says which
        // view is absent.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
