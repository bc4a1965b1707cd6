/*
 * Has two untyped public slots filled by whichever constructor ran, and readers must cast them to
 * what that constructor stored. The unit id form leaves d null, while the activity form fetches
 * consent information at once.
 */
package androidx.viewpager.widget;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Two holders of two values under one class. As a banner slot: c is the ad unit id and d the
 * AdView last loaded into it. As the consent manager of the splash: c is the activity and d its
 * UMP ConsentInformation.
 */
public final class a_2 {
    public Object c;
    public Object d;

    public a_2(String adUnitId) {
        this.c = adUnitId;
    }

    public a_2(Activity activity) {
        this.c = activity;
        this.d = UserMessagingPlatform.getConsentInformation(activity);
    }
}
