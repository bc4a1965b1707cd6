/*
 * A Dialog with no behaviour of its own. Subclasses set its content, listeners and window.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

/** The app's plain dialog; the screens set its content view and window themselves. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
