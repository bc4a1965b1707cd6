// Stand-in for the Facebook SDK's AppEventsLoggerImpl (R8 name l): logged events go to the
// AppEventQueue stand-in, which keeps them.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class l_2 {
    public static final ScheduledThreadPoolExecutor c = new ScheduledThreadPoolExecutor(1);

    public l_2(Context context, String applicationId) {
    }

    public final void c(Bundle parameters, String eventName) {
        h_2.add(eventName, parameters);
    }
}
