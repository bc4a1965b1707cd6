/*
 * Wraps RecordDetailBinding.inflate as a stateless Kotlin three-argument function object, so it
 * can be handed to BaseActivity's constructor as the screen's inflater; the single INSTANCE serves
 * every use.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.RecordDetailBinding;
import checks.KotlinChecks;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** RecordDetailBinding::inflate for the recording player: (LayoutInflater, ViewGroup, Boolean). */
public final class RecordDetailLayoutIds extends FunctionReferenceImpl implements Function3 {
    public static final RecordDetailLayoutIds INSTANCE = new RecordDetailLayoutIds();

    public RecordDetailLayoutIds() {
        // The arity, owner class, method name and JVM signature describe the referenced static
        // method to the Kotlin runtime, and they must match the inflate overload called below.
        super(3, RecordDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lbinding/RecordDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Only the inflater is checked, so a null parent passes through. The attach flag is
        // unboxed, and a null Boolean there would throw NullPointerException.
        KotlinChecks.checkNotNullParameter(inflaterArg, "p0");
        return RecordDetailBinding.inflate((LayoutInflater) inflaterArg, (ViewGroup) parentArg, (Boolean) attachArg);
    }
}
