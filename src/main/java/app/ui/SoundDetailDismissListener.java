package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;

import viewutil.ViewUtils;

// Hides the overlay when the popup closes.
public final class SoundDetailDismissListener implements PopupWindow.OnDismissListener {
    /** The {@link SoundDetailActivityAnimal} instance for managing the popup. */
    private final SoundDetailActivityAnimal activity;

    /**
     * Constructor.
     * @param activity The {@link SoundDetailActivityAnimal} instance.
     */
    public SoundDetailDismissListener(SoundDetailActivityAnimal activity) {
        this.activity = activity;
    }

    /**
     * Called when the popup window is dismissed.
     * Hides the background overlay view.
     */
    @Override
    public void onDismiss() {

        // This runs however the popup closes, including an outside touch, so the overlay is hidden
        // in every case.
        View view = activity.getBinding().viewBackground;
        ViewUtils.hide(view);

    }
}
