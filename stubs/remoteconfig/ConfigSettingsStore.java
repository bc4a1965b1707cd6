// Stand-in for Firebase Remote Config's client (its settings and fetch/stream state, kept in the
// app's preferences), which is not served here.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Holds only the stream backoff; Firebase also keeps fetch settings and the fetch backoff.
 */
public final class ConfigSettingsStore {
    /** The backoff end that means "not backing off". */
    public static final Date NO_BACKOFF = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    ConfigSettingsStore(Context context) {
        prefs = context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);
    }

    /** Records how many stream attempts failed in a row and when the next one may start. */
    public void setBackoff(int failedAttempts, Date backoffEnd) {
        synchronized (lock) {
            prefs.edit().putInt("failed_stream_attempts", failedAttempts)
                    .putLong("stream_backoff_end_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
