// Stand-in for Firebase Remote Config's client (fetches the config from the backend), which is not
// served here. The backend is not here either: the system property remoteconfig.backend names it,
// and by default it is a closed port of this machine, so each fetch fails as an unreachable
// server does and the app runs on its defaults.
package remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import configerrors.RemoteConfigException;
import configerrors.ServerException;
import configstore.ConfigCache;
import configstore.ConfigContainerBuilder;
import configstore.ConfigSettings;

public final class ConfigFetchHandler {
    public static final String BACKEND = System.getProperty("remoteconfig.backend", "http://localhost:9/");
    /** Used when no minimum fetch interval was set: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60;
    /** Waits after failures in a row, in minutes. */
    public static final int[] BACKOFF_DURATIONS = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigSettingsStore settings;
    public final Installations installations;
    public final Executor executor;
    public final HashMap<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedCache;

    ConfigFetchHandler(ConfigSettingsStore settings, Installations installations, Executor executor, ConfigCache fetchedCache) {
        this.settings = settings;
        this.installations = installations;
        this.executor = executor;
        this.fetchedCache = fetchedCache;
    }

    /**
     * Answers with the last fetched config while it is younger than minimumIntervalSeconds, else
     * fetches from the backend with the installation id of idTask. Blocks: run it on executor.
     */
    public Task<ConfigSettings> fetchWithExpiration(long minimumIntervalSeconds, Task idTask, Map headers) {
        // The settings store is never read in this stub, so no fetch throttling or backoff
        // applies; Firebase fails a throttled fetch with
        // FirebaseRemoteConfigFetchThrottledException.
        ConfigSettings fetched = fetchedCache.get();
        if (fetched != null && System.currentTimeMillis() - fetched.fetchTime.getTime() < minimumIntervalSeconds * 1000L) {
            return Tasks.forResult(fetched);
        }
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new RemoteConfigException("No installation id for the fetch.", idTask.getException()));
        }
        HttpURLConnection connection = null;
        try {
            connection = post("fetch", (String) idTask.getResult(), headers);
            int status = connection.getResponseCode();
            if (status != 200) {
                throw new ServerException(status, ConfigRealtime.readErrorMessage(connection.getErrorStream()), 0);
            }
            ConfigContainerBuilder builder = new ConfigContainerBuilder();
            // Only entries is read here; Firebase also reads the response's state, template
            // version and personalization metadata.
            JSONObject entries = new JSONObject(ConfigCache.readText(connection.getInputStream())).optJSONObject("entries");
            builder.configs = entries != null ? entries : new JSONObject();
            builder.fetchTime = new Date();
            ConfigSettings config = builder.build();
            fetchedCache.put(config);
            return Tasks.forResult(config);
        } catch (IOException | JSONException e) {
            Log.w("FirebaseRemoteConfig", "The fetch could not reach the backend at " + BACKEND, e);
            return Tasks.forException(new RemoteConfigException("The fetch could not reach the backend.", e));
        } catch (ServerException e) {
            return Tasks.forException(e);
        } finally {
            ConfigRealtime.closeConnection(connection);
        }
    }

    /** Opens a POST to the backend's path with the headers and the installation id as its body. */
    static HttpURLConnection post(String path, String installationId, Map<String, String> headers) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BACKEND + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(60000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try (OutputStream out = connection.getOutputStream()) {
            // The body carries only the installation id; Firebase's request also sends the app id,
            // package name, SDK version, language, country and time zone, among others.
            out.write(new JSONObject().put("appInstanceId", installationId).toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }
}
