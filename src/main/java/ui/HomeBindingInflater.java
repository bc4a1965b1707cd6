/*
 * Lets Kotlin code pass HomeBinding's three-argument inflate as a function value. invoke checks
 * that the inflater is not null, inflates activity_home through BindingViews with the given parent
 * and attach flag, and wraps the root in a HomeBinding. The super call records arity 3, the owner
 * class, the name and the JVM signature that FunctionReferenceImpl uses for equality and toString.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovik.translator.cat.dog.prank.sound.R;

import bindings.HomeBinding;
import checks.KotlinChecks;
import databinding.BindingViews;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Inflates the home screen, activity_home, into its HomeBinding. */
public final class HomeBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final HomeBindingInflater INSTANCE = new HomeBindingInflater();

    public HomeBindingInflater() {
        super(3, HomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lbindings/HomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        KotlinChecks.checkNotNullParameter(layoutInflater, "p0");
        View root = BindingViews.inflate(layoutInflater, R.layout.activity_home, (ViewGroup) parentArg, (Boolean) attachArg);
        return new HomeBinding(root);
    }
}
