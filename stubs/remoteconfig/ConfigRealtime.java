// Stand-in for Firebase Remote Config's client (the realtime stream: a long-lived connection to
// the backend on which each line tells that the config changed), which is not served here. The
// backend is not here (see ConfigFetchHandler), so each attempt fails and is retried after a
// growing wait; when the attempts run out, the listeners are told of the error.
package remoteconfig;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import configerrors.RemoteConfigException;
import configerrors.ServerException;
import configstore.ConfigCache;
import configstore.ConfigSettings;

public final class ConfigRealtime {
    public static final int[] BACKOFF_DURATIONS = ConfigFetchHandler.BACKOFF_DURATIONS;

    public interface Clock {
        long currentTimeMillis();
    }

    public final Set<Object> listeners;
    public final ConfigSettingsStore metadata;
    public final Clock clock = System::currentTimeMillis;
    public boolean connectionRunning;
    public int retriesRemaining = 8;
    private final ConfigFetchHandler fetchHandler;
    private final ConfigCache activeCache;
    private final ScheduledExecutorService executor;

    ConfigRealtime(ConfigFetchHandler fetchHandler, ConfigSettingsStore metadata, ConfigCache activeCache,
            ScheduledExecutorService executor, Set<Object> listeners) {
        this.fetchHandler = fetchHandler;
        this.metadata = metadata;
        this.activeCache = activeCache;
        this.executor = executor;
        this.listeners = listeners;
    }

    /** Opens the stream after delayMillis, while there are listeners and attempts left. */
    public synchronized void startStream(long delayMillis) {
        // Unlike Firebase, there is no check for the app being in the background or for realtime
        // being disabled by the backend.
        if (listeners.isEmpty() || connectionRunning) {
            return;
        }
        if (retriesRemaining <= 0) {
            propagateError(new RemoteConfigException("Unable to connect to the server. Check your connection and try again."));
            return;
        }
        retriesRemaining--;
        executor.schedule(this::attempt, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** One connection attempt; then the next one, after a wait when the backend was not reached. */
    private void attempt() {
        HttpURLConnection connection = null;
        Integer status = null;
        try {
            synchronized (this) {
                connectionRunning = true;
            }
            connection = ConfigFetchHandler.post("realtime", fetchHandler.installations.fetchId().getResult(), fetchHandler.customHeaders);
            status = connection.getResponseCode();
            if (status == 200) {
                synchronized (this) {
                    retriesRemaining = 8;
                }
                metadata.setBackoff(0, ConfigSettingsStore.NO_BACKOFF);
                openStream(connection).listen();
            }
        } catch (IOException | JSONException e) {
            Log.d("FirebaseRemoteConfig", "The realtime stream could not reach the backend at " + ConfigFetchHandler.BACKEND, e);
        } finally {
            closeConnection(connection);
            synchronized (this) {
                connectionRunning = false;
            }
            if (status == null || isRetryable(status)) {
                enterBackoff(new Date(clock.currentTimeMillis()));
                retryConnection();
            } else if (status == 200) {
                retryConnection();
            } else {
                propagateError(new ServerException(status, "The realtime stream was refused with HTTP status " + status, 0));
            }
        }
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Statuses of a busy or passing failure of the server, worth another try. */
    public static boolean isRetryable(int status) {
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    /** The message of an error body ({"error":{"message":...}}), or the body itself. */
    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "The server gave no reason.";
        }
        try {
            String body = ConfigCache.readText(errorStream);
            try {
                return new JSONObject(body).getJSONObject("error").getString("message");
            } catch (JSONException e) {
                return body;
            }
        } catch (IOException e) {
            return "The server's reason could not be read.";
        }
    }

    /** Counts one more failure in a row and waits the matching duration before the next attempt. */
    public void enterBackoff(Date now) {
        int failures = metadata.prefs.getInt("failed_stream_attempts", 0) + 1;
        // The wait is exact here: the third failure in a row waits 8 minutes, where Firebase picks
        // a random wait from half to one and a half times that, 4 to 12 minutes.
        int minutes = BACKOFF_DURATIONS[Math.min(failures, BACKOFF_DURATIONS.length) - 1];
        metadata.setBackoff(failures, new Date(now.getTime() + TimeUnit.MINUTES.toMillis(minutes)));
    }

    /** Starts the next attempt once the backoff has ended. */
    public void retryConnection() {
        long backoffEnd = metadata.prefs.getLong("stream_backoff_end_in_millis", ConfigSettingsStore.NO_BACKOFF.getTime());
        startStream(Math.max(0L, backoffEnd - clock.currentTimeMillis()));
    }

    public void propagateError(Exception error) {
        RemoteConfigException reported = error instanceof RemoteConfigException
                ? (RemoteConfigException) error : new RemoteConfigException(error.getMessage(), error);
        for (Object listener : copyOfListeners()) {
            ((ConfigUpdateListener) listener).onError(reported);
        }
    }

    public UpdateStream openStream(HttpURLConnection connection) {
        return new UpdateStream(connection);
    }

    private List<Object> copyOfListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    public final class UpdateStream {
        private final HttpURLConnection connection;

        UpdateStream(HttpURLConnection connection) {
            this.connection = connection;
        }

        /**
         * Reads until the backend closes the stream. Each line fetches anew; when the fetched
         * values differ from the active ones, the listeners get the keys that differ.
         */
        public void listen() throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                // Any non-blank line triggers a fetch; Firebase parses each message as JSON,
                // fetches only when its latestTemplateVersionNumber is newer than the cached one,
                // and stops the stream when featureDisabled is set.
                if (line.trim().isEmpty()) {
                    continue;
                }
                com.google.android.gms.tasks.Task<ConfigSettings> fetch =
                        fetchHandler.fetchWithExpiration(0L, fetchHandler.installations.fetchId(), fetchHandler.customHeaders);
                if (!fetch.isSuccessful()) {
                    propagateError(fetch.getException());
                    continue;
                }
                Set<String> updatedKeys = changedKeys(fetch.getResult(), activeCache.get());
                if (!updatedKeys.isEmpty()) {
                    for (Object listener : copyOfListeners()) {
                        ((ConfigUpdateListener) listener).onUpdate(updatedKeys);
                    }
                }
            }
        }
    }

    /**
     * Only values are compared; Firebase's change check also covers each parameter's
     * personalization metadata.
     */
    private static Set<String> changedKeys(ConfigSettings fetched, ConfigSettings active) {
        JSONObject now = fetched.configs;
        JSONObject before = active != null ? active.configs : new JSONObject();
        Set<String> keys = new HashSet<>();
        for (Iterator<String> it = now.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!now.optString(key).equals(before.optString(key, null))) {
                keys.add(key);
            }
        }
        for (Iterator<String> it = before.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!now.has(key)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
