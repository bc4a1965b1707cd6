/*
 * Holds one onboarding page's views, its image and its text under the page root, exactly as the
 * caller passes them. Nothing is looked up or checked here.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One onboarding page, fragment_intro. */
public final class IntroPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivIntro;
    public final TextView tvIntro;

    public IntroPageBinding(ConstraintLayout root, AppCompatImageView ivIntro, TextView tvIntro) {
        this.root = root;
        this.ivIntro = ivIntro;
        this.tvIntro = tvIntro;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
