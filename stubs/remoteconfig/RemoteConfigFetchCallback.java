// Stand-in for Firebase Remote Config's client (activates after a successful fetch), which is not
// served here.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigFetchCallback implements SuccessContinuation<Object, Boolean> {
    private final RemoteConfigClient client;

    public RemoteConfigFetchCallback(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return client.activate();
    }
}
