// Stand-in for an R8-merged Facebook SDK class (internal h). Its roles here are a font-retrieved
// callback (i keeps the typeface it is given) and the type of Glide's generated app module.
package com.facebook.internal;

import android.graphics.Typeface;

public final class h_2 {
    public Typeface typeface;

    public final void i(Typeface typeface) {
        this.typeface = typeface;
    }
}
