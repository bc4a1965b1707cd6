// Stand-in for Firebase Remote Config's client, which is not served here. It keeps three configs
// (defaults, last fetched, active), fetches from a backend that is not here (see
// ConfigFetchHandler), activates and reads values back: the active value, else the default.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import configstore.ConfigCache;
import configstore.ConfigSettings;
import realtime.RealtimeHandler;

public final class RemoteConfigClient {
    public final Context context;
    /** One background thread, started when work comes and stopped when idle. */
    public final ScheduledThreadPoolExecutor executor;
    public final ConfigCache defaultsCache;
    public final ConfigCache fetchedCache;
    public final ConfigCache activeCache;
    public final ConfigFetchHandler fetchHandler;
    public final RealtimeHandler realtimeHandler;

    RemoteConfigClient(Context context) {
        this.context = context;
        executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
        executor.setKeepAliveTime(10, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        defaultsCache = new ConfigCache(context, "remote_config_defaults.json", executor);
        fetchedCache = new ConfigCache(context, "remote_config_fetched.json", executor);
        activeCache = new ConfigCache(context, "remote_config_active.json", executor);
        ConfigSettingsStore settings = new ConfigSettingsStore(context);
        fetchHandler = new ConfigFetchHandler(settings, new Installations(context), executor, fetchedCache);
        ConfigRealtime client = new ConfigRealtime(fetchHandler, settings, activeCache, executor,
                Collections.synchronizedSet(new LinkedHashSet<>()));
        realtimeHandler = new RealtimeHandler(client.listeners, client);
    }

    /** The client of the running application. */
    public static RemoteConfigClient getInstance() {
        return registry.AppRegistry.getDefault().get(RemoteConfigFactory.class).getDefaultConfig();
    }

    /** Makes the last fetched config the active one; true when it was newer than the active. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            ConfigSettings fetched = fetchedCache.get();
            ConfigSettings active = activeCache.get();
            // A fetched config must be strictly newer here; Firebase activates whenever the fetch
            // times differ.
            if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
                return false;
            }
            // The fetched copy stays; Firebase clears the fetched cache after activating.
            activeCache.put(fetched);
            return true;
        });
    }

    /** The active value of key, else its default, else the empty string. */
    public String getString(String key) {
        for (ConfigSettings config : new ConfigSettings[] {activeCache.get(), defaultsCache.get()}) {
            if (config != null && config.configs.has(key)) {
                return config.configs.optString(key);
            }
        }
        return "";
    }
}
