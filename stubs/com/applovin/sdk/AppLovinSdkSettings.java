// Stand-in for AppLovin's SDK settings (see AppLovinSdk.java).
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean verboseLoggingEnabled;

    /**
     * Always false in this stub, which has no setVerboseLogging, unlike MAX's settings.
     */
    public boolean isVerboseLoggingEnabled() {
        return verboseLoggingEnabled;
    }
}
