/*
 * Inflates activity_select_animal through BindingViews and then resolves each child by id in the
 * private constructor, so inflate is the only way to get an instance. SelectAnimalLayoutIds wraps
 * the three-argument inflate for BaseActivity.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

import databinding.BindingViews;

/** The animal picker screen, activity_select_animal. */
public final class SelectAnimalBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView btnNext;
    public final RecyclerView rvAnimals;
    public final View line;
    public final FrameLayout flBanner;

    private SelectAnimalBinding(View view) {
        // The root view of activity_select_animal must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        root = (ConstraintLayout) view;
        btnBack = BindingViews.require(view, R.id.btn_back);
        btnNext = BindingViews.require(view, R.id.btn_next);
        // The field name differs from the layout id, because the list view's id is rcv_animal.
        rvAnimals = BindingViews.require(view, R.id.rcv_animal);
        line = BindingViews.require(view, R.id.line);
        flBanner = BindingViews.require(view, R.id.fl_banner);
    }

    public static SelectAnimalBinding inflate(LayoutInflater inflater) {
        // This overload delegates with a null parent and attach false, and leaves the root
        // detached until setContentView.
        return inflate(inflater, null, false);
    }

    public static SelectAnimalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SelectAnimalBinding(BindingViews.inflate(inflater, R.layout.activity_select_animal, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
