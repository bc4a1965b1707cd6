/*
 * When a dialog is shown, posts a task holding this listener and the dialog to a Handler on the
 * current thread's looper with zero delay, so it runs after onShow returns.
 */
package app.util;

import android.content.DialogInterface;
import android.os.Handler;

import androidx.appcompat.widget.j_2;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final void onShow(DialogInterface alertDialog) {
        new Handler().postDelayed(new j_2(14, this, alertDialog), 0);
    }

}
