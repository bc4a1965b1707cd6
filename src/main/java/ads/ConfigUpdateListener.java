/*
 * Reacts to realtime Remote Config pushes for the splash screen. onUpdate ignores which keys
 * changed and always activates the whole fetched config. onError only writes a warning, so a
 * failed update leaves the splash on the values it already has.
 */
package ads;

import android.util.Log;

import java.util.Set;

import app.ads2.TaskCompleteListener;
import app.ui.SplashAdsLoader;
import configerrors.RemoteConfigException;
import remoteconfig.RemoteConfigClient;

/**
 * The splash screen's realtime Remote Config listener: when the backend announces changed keys,
 * the fetched config is activated and the loader reads the ad settings again.
 */
public final class ConfigUpdateListener implements remoteconfig.ConfigUpdateListener {
    public final RemoteConfigClient remoteConfig;
    public final SplashAdsLoader loader;

    public ConfigUpdateListener(RemoteConfigClient remoteConfig, SplashAdsLoader loader) {
        this.remoteConfig = remoteConfig;
        this.loader = loader;
    }

    @Override
    public void onUpdate(Set<String> updatedKeys) {
        // The listener is attached to the activation task, so it runs only once activation has
        // completed, whether it succeeded or failed.
        remoteConfig.activate().addOnCompleteListener(new TaskCompleteListener(loader, 1));
    }

    @Override
    public void onError(RemoteConfigException error) {
        Log.w("FirebaseRemoteConfig", "Config update error", error);
    }
}
