// Stand-in for the Facebook SDK's Utility (R8 name h0): whether the app declares the
// fb<app id>://applinks scheme that auto app links need.
package com.facebook.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.m_2;

public final class h0_2 {
    private h0_2() {
    }

    public static boolean s() {
        Context context = m_2.h;
        if (context == null || m_2.c == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb" + m_2.c + "://applinks"));
        intent.setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
