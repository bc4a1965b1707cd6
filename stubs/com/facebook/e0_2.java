// Stand-in for the Facebook SDK's UserSettingsManager (R8 name e0): whether app events may be
// logged automatically, from the app's manifest meta-data.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e0_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private e0_2() {
    }

    public static boolean c() {
        Context context = m_2.h;
        if (context == null) {
            return false;
        }
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
