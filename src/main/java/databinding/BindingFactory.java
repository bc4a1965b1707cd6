/*
 * Holds the views of the dialog_permission layout. A static inflate inflates the layout, and the
 * private constructor finds each view by id under the new root. Because the constructor is
 * private, inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

/** The camera and microphone permission dialog, dialog_permission. */
public final class BindingFactory implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flNative;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView btnAllow;
    public final TextView btnCancel;

    private BindingFactory(View view) {
        // Throws ClassCastException if the dialog layout's outer view is not a ConstraintLayout.
        root = (ConstraintLayout) view;
        flNative = BindingViews.require(view, R.id.flNative);
        tvTitle = BindingViews.require(view, R.id.tvTitle);
        tvContent = BindingViews.require(view, R.id.tvContent);
        btnAllow = BindingViews.require(view, R.id.btnAllow);
        btnCancel = BindingViews.require(view, R.id.btnCancel);
    }

    /**
     * Uses no parent and no attaching, so the caller places the root itself.
     */
    public static BindingFactory inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The flags go on to BindingViews.inflate, and the view it returns becomes the root that the
     * constructor searches.
     */
    public static BindingFactory inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BindingFactory(BindingViews.inflate(inflater, R.layout.dialog_permission, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
