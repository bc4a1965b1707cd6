package app.version;

import androidx.activity.g_2;

public final class VersionProvider {
    /**
     * Single shared instance; the class holds no state and only forwards g_2.B().
     */
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return g_2.B();
    }
}
