/*
 * Both methods take the id first and pass it on to ViewBindings.findChildViewById in that method's
 * order, giving the same result. Either returns null when no child has the id.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The child-view lookup that the binding inflaters call, id first; hands on to ViewBindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
