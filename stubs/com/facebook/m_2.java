// Stand-in for the Facebook SDK's FacebookSdk state (R8 name m): the SDK is a sign-in and
// analytics service and is not rebuilt here. It holds the application context and id a caller
// sets, and the set of enabled logging behaviours.
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class m_2 {
    public static final HashSet a = new HashSet();
    public static Context h;
    public static String c;

    private m_2() {
    }
}
