/*
 * Builds the view binding for the main screen. invoke inflates R.layout.animal_activity_main and
 * attaches it to the parent if asked. It then looks up thirteen child views in a fixed order, each
 * of which must exist. The first missing one stops the chain and its resource name is reported in
 * a NullPointerException. Otherwise the root and the found views go into a MainActivityBinding.
 * The shared INSTANCE carries no state.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.MainActivityBinding;
import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewFinder;

public final class MainBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One stateless instance is enough because invoke keeps nothing between calls.
     */
    public static final MainBindingInflater INSTANCE = new MainBindingInflater();

    public MainBindingInflater() {
        // Only reference metadata (arity 3, name, signature) is recorded here; the binding is
        // built in invoke.
        super(3, MainActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elrovik/translator/cat/dog/prank/sound/databinding/AnimalActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        KotlinChecks.checkNotNullParameter(layoutInflater, "p0");
        // With attach false, inflate returns the inflated root itself, which the lookups below
        // need; the parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.animal_activity_main, viewGroup, false);
        // The caller's flag is honoured by adding the root manually, which requires a non-null
        // viewGroup in that case.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Each assignment to i comes before its lookup, so on failure i names the view that was
        // missing; e.g. if tvPrank is absent, the message carries the tvPrank resource name.
        int i = R.id.btnBack;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
        if (imageView != null) {
            i = R.id.btn_language;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (imageView2 != null) {
                i = R.id.fl_banner;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(i, inflate);
                if (frameLayout != null) {
                    i = R.id.layoutBottomNav;
                    // layoutBottomNav must be a CardView in the layout, or the cast throws
                    // ClassCastException before the null check.
                    CardView cardView = (CardView) ViewFinder.findChildViewById(i, inflate);
                    if (cardView != null) {
                        i = R.id.line;
                        // line is taken as a plain View, so any widget type with that ID passes.
                        View line = ViewFinder.findChildViewById(i, inflate);
                        if (line != null) {
                            i = R.id.rl_title;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(i, inflate);
                            if (relativeLayout != null) {
                                i = R.id.tvFakeCall;
                                TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
                                if (textView != null) {
                                    i = R.id.tvPrank;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                    if (textView2 != null) {
                                        i = R.id.tvSound;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                        if (textView3 != null) {
                                            i = R.id.tv_title;
                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                            if (textView4 != null) {
                                                i = R.id.tvTranslator;
                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                if (textView5 != null) {
                                                    i = R.id.tvWhistle;
                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(i, inflate);
                                                    if (textView6 != null) {
                                                        i = R.id.vp_main;
                                                        // vp_main is the last required view; only when it is
                                                        // found does control reach the binding constructor.
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(i, inflate);
                                                        if (viewPager2 != null) {
                                                            // The root is cast to ConstraintLayout, and the
                                                            // arguments are positional, so the two ImageViews
                                                            // and six TextViews must stay in this order to match
                                                            // the constructor.
                                                            return new MainActivityBinding((ConstraintLayout) inflate, imageView, imageView2, frameLayout, line, textView, textView2, textView3, textView4, textView5, textView6, viewPager2);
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
        // Reached from any failed check; the full resource name replaces the bare integer in the
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
