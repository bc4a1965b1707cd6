/*
 * Holds the translator tab's views, built by the caller and passed in whole. They are the record,
 * done, cancel and switch buttons, the two side panels with their images and arrow icons, the
 * Lottie animation, and the talk and timer texts. The constructor stores each one unchecked and
 * getRoot returns the root, so any null passed in stays null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The translator tab, fragment_translator. */
public final class RecordFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnCancelRecord;
    public final ImageView btnDoneRecord;
    public final ImageView btnRecord;
    public final ImageView btnSwitch;
    public final ImageView icDownLeft;
    public final ImageView icDownRight;
    public final ImageView imgLeft;
    public final ImageView imgRight;
    public final LottieAnimationView lavTranslator;
    public final RelativeLayout rlLeft;
    public final RelativeLayout rlRight;
    public final TextView tvTalk;
    public final TextView tvTime;

    /**
     * Several parameters share a type: eight ImageViews, two RelativeLayouts and two TextViews.
     * The compiler cannot catch swapped arguments, so a caller must keep this order exactly.
     */
    public RecordFragmentBinding(ConstraintLayout root, ImageView btnCancelRecord,
            ImageView btnDoneRecord, ImageView btnRecord, ImageView btnSwitch,
            ImageView icDownLeft, ImageView icDownRight, ImageView imgLeft, ImageView imgRight,
            LottieAnimationView lavTranslator, RelativeLayout rlLeft, RelativeLayout rlRight,
            TextView tvTalk, TextView tvTime) {
        this.root = root;
        this.btnCancelRecord = btnCancelRecord;
        this.btnDoneRecord = btnDoneRecord;
        this.btnRecord = btnRecord;
        this.btnSwitch = btnSwitch;
        this.icDownLeft = icDownLeft;
        this.icDownRight = icDownRight;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.lavTranslator = lavTranslator;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvTalk = tvTalk;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
