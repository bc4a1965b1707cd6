/*
 * Wraps SelectAnimalBinding.inflate as a stateless Kotlin three-argument function object, so the
 * animal picker can pass it to BaseActivity as its inflater; the single INSTANCE serves every use.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.SelectAnimalBinding;
import checks.KotlinChecks;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** SelectAnimalBinding::inflate for the animal picker screen: (LayoutInflater, ViewGroup, Boolean). */
public final class SelectAnimalLayoutIds extends FunctionReferenceImpl implements Function3 {
    public static final SelectAnimalLayoutIds INSTANCE = new SelectAnimalLayoutIds();

    public SelectAnimalLayoutIds() {
        // The arity, owner class, name and JVM signature given here describe the referenced static
        // method and must match the inflate overload called in invoke.
        super(3, SelectAnimalBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lbinding/SelectAnimalBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Only the inflater is checked. A null parent passes through, while a null attach flag
        // would throw NullPointerException when it is unboxed.
        KotlinChecks.checkNotNullParameter(inflaterArg, "p0");
        return SelectAnimalBinding.inflate((LayoutInflater) inflaterArg, (ViewGroup) parentArg, (Boolean) attachArg);
    }
}
