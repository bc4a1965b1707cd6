// Stand-in for Firebase Remote Config's client (a task run on the client's executor; kind 4, the
// one the app starts, stores the fetch settings), which is not served here.
package tasks;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigClient;
import settings.FetchSettings;

public final class FetchTask implements Callable<Void> {
    public final int kind;
    private final RemoteConfigClient client;
    private final FetchSettings settings;

    public FetchTask(int kind, RemoteConfigClient client, FetchSettings settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        synchronized (client.fetchHandler.settings.lock) {
            // Writes only the interval; the library also stores the fetch timeout.
            client.fetchHandler.settings.prefs.edit()
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).commit();
        }
        return null;
    }
}
