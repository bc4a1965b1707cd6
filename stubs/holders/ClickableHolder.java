// Replacement for a library's view holder whose click listener DeferredAction clears (the library
// is not identified).
package holders;

import android.view.View;

public final class ClickableHolder {
    public final View view;

    public ClickableHolder(View view) {
        this.view = view;
    }
}
