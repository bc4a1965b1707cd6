/*
 * Carries the translating screen's result button, the flNative container and viewFrame, all handed
 * in already found; the binding only stores and returns them.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The translating screen, animal_activity_translate_process. */
public final class ActivityTranslateProcessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView checkResultButton;
    public final FrameLayout flNative;
    public final View viewFrame;

    /**
     * Performs no lookup or check, so a null passed here stays null in the field.
     */
    public ActivityTranslateProcessBinding(ConstraintLayout root, TextView checkResultButton,
            FrameLayout flNative, View viewFrame) {
        this.root = root;
        this.checkResultButton = checkResultButton;
        this.flNative = flNative;
        this.viewFrame = viewFrame;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
