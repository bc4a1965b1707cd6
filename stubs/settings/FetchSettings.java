// Stand-in for Firebase Remote Config's client (its settings, filled in on a builder and then
// built), which is not served here.
package settings;

import remoteconfig.ConfigFetchHandler;

public final class FetchSettings {
    /**
     * Unlike the library's settings, carries no fetch timeout.
     */
    public long minimumFetchIntervalSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;

    /** A builder, holding the default settings. */
    public FetchSettings() {
    }

    /** The settings built from builder; the int only tells this form apart. */
    public FetchSettings(FetchSettings builder, int unused) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }
}
