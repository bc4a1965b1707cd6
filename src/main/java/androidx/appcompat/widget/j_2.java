/*
 * Casts its two payload objects only when run, according to the kind, and does nothing for any
 * kind but 14 or 21. The first constructor takes the kind first. The second reorders its arguments
 * into the first, so the context lands in c and the logger in d.
 */
package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrovik.translator.cat.dog.prank.sound.R;

import com.facebook.appevents.l_2;

/**
 * A Runnable whose int picks the task run on c and d: 21 logs the app-events SDK's initialise
 * event on the logger in d (c is its context); 14 runs once the feedback dialog in d has shown:
 * its field takes the focus and the keyboard opens for it.
 */
public final class j_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public j_2(int kind, Object c, Object d) {
        this.b = kind;
        this.c = c;
        this.d = d;
    }

    public j_2(Context context, l_2 logger, int kind) {
        this(kind, context, logger);
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 14: {
                // The dialog's layout must contain edt_feedback; otherwise findViewById returns
                // null and the next line throws.
                View field = ((Dialog) this.d).findViewById(R.id.edt_feedback);
                // showSoftInput acts on the view that holds focus, so the focus request must come
                // first; flag 0 asks for no forced display.
                field.requestFocus();
                ((InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
                return;
            }
            case 21:
                ((l_2) this.d).c(null, "fb_sdk_initialize");
                return;
        }
    }
}
