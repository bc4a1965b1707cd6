/*
 * Zero-argument function bound to the sound detail screen, whose result depends on mode. Mode 0
 * inflates the drop_down layout and wraps it, together with its animal RecyclerView, in an
 * AnimalPopupBinding; any other mode calls onBackPressed and returns Unit.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;

import kotlin.Unit;
import databinding.AnimalPopupBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import views.ViewFinder;

public final class DropDownBindingFactory extends Lambda implements Function0 {
    // 0 inflates the drop-down binding, anything else navigates back
    public final int mode;
    public final SoundDetailActivityAnimal activity;

    public DropDownBindingFactory(SoundDetailActivityAnimal activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SoundDetailActivityAnimal activity = this.activity;
        switch (mode) {
            case 0:
                // Inflated with no parent and without attaching, so the caller must place the root
                // itself. The root is later cast to ConstraintLayout.
                View root = activity.getLayoutInflater().inflate(R.layout.drop_down, null, false);
                RecyclerView rcvAnimal = (RecyclerView) ViewFinder.findChildViewById(R.id.rcvAnimal, root);
                if (rcvAnimal != null) {
                    return new AnimalPopupBinding((ConstraintLayout) root, rcvAnimal);
                }
                // A missing rcvAnimal is reported by resource name in a NullPointerException
                // instead of producing a partial binding.
                String resourceName = root.getResources().getResourceName(R.id.rcvAnimal);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
