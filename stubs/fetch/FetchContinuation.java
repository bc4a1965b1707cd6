// Stand-in for Firebase Remote Config's client (runs the fetch once the installation id is known),
// which is not served here.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import configstore.ConfigSettings;
import remoteconfig.ConfigFetchHandler;

public final class FetchContinuation implements Continuation<String, Task<ConfigSettings>> {
    private final ConfigFetchHandler fetcher;
    private final long minimumIntervalSeconds;
    private final HashMap<String, String> headers;

    public FetchContinuation(ConfigFetchHandler fetcher, long minimumIntervalSeconds, HashMap<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigSettings> then(Task<String> idTask) {
        return fetcher.fetchWithExpiration(minimumIntervalSeconds, idTask, headers);
    }
}
