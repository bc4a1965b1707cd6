// Stand-in for the Facebook SDK's ProfileInformationCache (R8 name c0): Graph "me" users by token.
package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class c0_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    private c0_2() {
    }
}
