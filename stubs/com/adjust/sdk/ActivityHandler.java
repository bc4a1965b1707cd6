// Stand-in for an Adjust SDK internal (ActivityHandler and its static relay b). Adjust is an
// attribution service and is not rebuilt; nothing in its callers shows what b does, so it does
// nothing.
package com.adjust.sdk;

public final class ActivityHandler {
    public static void b(ActivityHandler handler) {
    }
}
