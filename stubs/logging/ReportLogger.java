// Stand-in for Firebase Crashlytics' logger: it writes to the Android log under its tag.
package logging;

import android.util.Log;

public final class ReportLogger {
    public static final ReportLogger instance = new ReportLogger();

    public final void info(String message, Throwable t) {
        Log.i("FirebaseCrashlytics", message, t);
    }

    /**
     * Always logs; Crashlytics first checks Log.isLoggable.
     */
    public final void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
