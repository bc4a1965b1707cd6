// Stand-in for Firebase Remote Config's client (the realtime listeners and the stream client that
// serves them), which is not served here. A caller adds a listener to listeners and, holding this
// handler's lock, starts the client's stream.
package realtime;

import java.util.Set;

import remoteconfig.ConfigRealtime;

public final class RealtimeHandler {
    /** Each is a remoteconfig.ConfigUpdateListener. */
    public final Set<Object> listeners;
    public final ConfigRealtime client;

    public RealtimeHandler(Set<Object> listeners, ConfigRealtime client) {
        this.listeners = listeners;
        this.client = client;
    }
}
