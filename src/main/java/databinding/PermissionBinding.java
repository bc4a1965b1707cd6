/*
 * Holds the permission screen's views as the caller passes them: the allow button, the close icon
 * and the skip text under the root. The constructor stores them unchecked, and getRoot hands back
 * the root it was given.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The permission screen, animal_activity_permission. */
public final class PermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnAllow;
    public final AppCompatImageView btnClose;
    public final TextView tvSkip;

    public PermissionBinding(ConstraintLayout root, TextView btnAllow, AppCompatImageView btnClose,
            TextView tvSkip) {
        this.root = root;
        this.btnAllow = btnAllow;
        this.btnClose = btnClose;
        this.tvSkip = tvSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
