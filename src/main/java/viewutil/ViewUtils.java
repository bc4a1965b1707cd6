/*
 * hide uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
package viewutil;

import android.view.View;

/** Shows and hides views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
