/*
 * Inflates a layout and fetches its required children for the bindings that build their own views.
 * require throws rather than returning null, so such a binding never holds a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/** Inflation and required-view lookup for the bindings that inflate their own layout. */
public final class BindingViews {
    private BindingViews() {
    }

    public static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so root is always the layout's own root, which the bindings then
        // cast. Attaching to the parent is a separate addView call.
        View root = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }

    /** The view with this id under root; throws, naming the id, when the layout lacks it. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return (T) view;
    }
}
