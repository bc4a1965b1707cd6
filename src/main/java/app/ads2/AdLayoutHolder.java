/*
 * Groups a frame container and an ad view into one immutable holder; the constructor stores both
 * references without checking them.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdLayoutHolder {

    public final ViewGroup container;
    public final View view;

    public AdLayoutHolder(FrameLayout frameLayout, View adView) {
        this.container = frameLayout;
        this.view = adView;
    }
}
