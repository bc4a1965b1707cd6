/*
 * Binds the clicker page. Either inflate overload inflates fragment_clicker through BindingViews,
 * and the private constructor casts the root and looks up the image and the button. It throws if
 * the layout lacks either of them. The one-argument form inflates with no parent and does not
 * attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

/** The clicker page, fragment_clicker. */
public final class ClickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView clickerImage;
    public final TextView clickerButton;

    private ClickerBinding(View view) {
        // The cast assumes fragment_clicker's top element is a ConstraintLayout; any other root
        // type throws ClassCastException here.
        root = (ConstraintLayout) view;
        clickerImage = BindingViews.require(view, R.id.clicker_image);
        clickerButton = BindingViews.require(view, R.id.clicker_button);
    }

    public static ClickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ClickerBinding(BindingViews.inflate(inflater, R.layout.fragment_clicker, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
