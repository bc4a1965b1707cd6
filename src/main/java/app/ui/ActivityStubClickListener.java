/*
 * Click listener that keeps an index but does no work on any click, whatever the index value.
 */
package app.ui;

import android.view.View;

public final class ActivityStubClickListener implements View.OnClickListener {
    private final int index;

    public ActivityStubClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Consumes the click without any action.
    }
}
