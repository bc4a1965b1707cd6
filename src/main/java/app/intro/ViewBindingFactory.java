/*
 * A lazy factory for a PermissionDialogFragment. Mode 0 inflates a BindingFactory with the
 * fragment's layout inflater, and any other mode builds a BaseDialog on the fragment's context.
 * Building the dialog through requireContext throws if the fragment is not attached.
 */
package app.intro;

import androidx.fragment.app.Fragment;

import databinding.BindingFactory;

import dialog.BaseDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda implements Function0 {
    public final int mode;
    public final PermissionDialogFragment fragment;

    public ViewBindingFactory(PermissionDialogFragment fragment, int mode) {
        // Declares the arity of the Kotlin lambda as zero arguments.
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                return BindingFactory.inflate(fragment.getLayoutInflater());
            default:
                return new BaseDialog(fragment.requireContext());
        }
    }
}
