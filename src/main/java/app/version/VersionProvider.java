package app.version;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;

public final class VersionProvider {
    /**
     * Single shared instance; the class holds no state and only forwards the Ad Services extension version.
     */
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return AdServicesInfo.INSTANCE.version();
    }
}
