// Stand-in for the Facebook SDK's AppEventQueue (R8 name h): it keeps the events it is given.
// There is no server to flush them to, so a flush only counts the request (in a).
package com.facebook.appevents;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class h_2 {
    public static Integer a = 0;
    public static final Executor c = Executors.newSingleThreadExecutor();
    public static final List<Bundle> events = new ArrayList<>();

    private h_2() {
    }

    public static synchronized void add(String eventName, Bundle parameters) {
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("_eventName", eventName);
        events.add(event);
    }

    public static synchronized void flush(o_2 reason) {
        a = a + 1;
    }
}
