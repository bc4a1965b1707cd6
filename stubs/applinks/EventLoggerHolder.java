// Stand-in for the Facebook SDK's app-link event logger: a logger bound to the app id.
package applinks;

import android.content.Context;

import com.facebook.appevents.l_2;
import com.facebook.m_2;

public final class EventLoggerHolder {
    public final l_2 logger;

    public EventLoggerHolder(Context context) {
        this.logger = new l_2(context, m_2.c);
    }
}
