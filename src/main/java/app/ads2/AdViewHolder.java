/*
 * Holds an activity, an ad view and its frame container so a caller can collapse the ad slot by
 * hiding both views.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdViewHolder {

    public final Activity activity;
    public final ViewGroup container;
    public final View view;

    public AdViewHolder(Activity activity, View view, FrameLayout container) {
        this.container = container;
        this.view = view;
        this.activity = activity;
    }

    /**
     * The error text is not read; both views are set to GONE rather than INVISIBLE, so neither
     * keeps any layout space.
     */
    public void hide(String error) {
        container.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
