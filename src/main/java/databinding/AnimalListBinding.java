/*
 * Builds the prank sounds tab's view holder: inflate inflates fragment_animal_list, and the
 * private constructor finds the list under the new root, so every instance wraps a fresh tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

/** The prank sounds tab, fragment_animal_list. */
public final class AnimalListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rcvList;

    private AnimalListBinding(View view) {
        // Throws ClassCastException if the layout's outer view is not a ConstraintLayout.
        root = (ConstraintLayout) view;
        // The field is rcvList but the layout id is rcv_list, so renaming the id in the layout
        // means changing R.id.rcv_list here.
        rcvList = BindingViews.require(view, R.id.rcv_list);
    }

    public static AnimalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnimalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AnimalListBinding(BindingViews.inflate(inflater, R.layout.fragment_animal_list, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
