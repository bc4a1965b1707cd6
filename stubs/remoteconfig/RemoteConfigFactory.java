// Stand-in for Firebase Remote Config's client (the component that makes the default client),
// which is not served here.
package remoteconfig;

import android.content.Context;

public final class RemoteConfigFactory {
    private final Context context;
    private RemoteConfigClient defaultConfig;

    public RemoteConfigFactory(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigClient getDefaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfigClient(context);
        }
        return defaultConfig;
    }
}
