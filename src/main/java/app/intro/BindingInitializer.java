/*
 * Zero-argument function that builds one of two objects for a CameraPermissionFragment: kind 0
 * inflates the view binding from the fragment's layout inflater, and any other kind creates a
 * BaseDialog on the fragment's context.
 */
package app.intro;

import databinding.BindingFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingInitializer extends Lambda implements Function0 {
    public final int kind;
    public final CameraPermissionFragment fragment;

    public BindingInitializer(CameraPermissionFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        CameraPermissionFragment fragment = this.fragment;
        if (kind != 0) {
            // requireContext throws if the fragment is not attached, so this branch must run after
            // attachment.
            return new dialog.BaseDialog(fragment.requireContext());
        }
        return BindingFactory.inflate(fragment.getLayoutInflater());
    }
}
