// Stand-in for the Facebook SDK's AppEventsLogger (R8 name k): a logger bound to the app id.
package com.facebook.appevents;

import android.content.Context;

import com.facebook.m_2;

public final class k_2 {
    public final l_2 a;

    public k_2(Context context) {
        this.a = new l_2(context, m_2.c);
    }
}
