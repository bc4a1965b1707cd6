// Stand-in for an AppLovin SDK internal (R8 name in the recovered code). AppLovin is an ad SDK and
// is not rebuilt; nothing in its callers shows what this relay does, so it takes its values and
// does nothing.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

public final class a_2 {
    public static void r(a_2 view, Object ad) {
    }

    public static void n(a_2 view, WebView webView) {
    }

    public static void e(a_2 view, MotionEvent event) {
    }
}
