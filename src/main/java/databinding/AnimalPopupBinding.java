/*
 * Pairs the picker popup's outer layout with its list, both handed in already found, so the popup
 * reaches the list by field.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The animal picker popup, drop_down. */
public final class AnimalPopupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvPopup;

    /**
     * Both views are stored as given, with no check.
     */
    public AnimalPopupBinding(ConstraintLayout root, RecyclerView rvPopup) {
        this.root = root;
        this.rvPopup = rvPopup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
