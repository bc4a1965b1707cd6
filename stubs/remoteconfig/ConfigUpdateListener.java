// Stand-in for Firebase Remote Config's client (what a realtime listener is told), which is not
// served here.
package remoteconfig;

import configerrors.RemoteConfigException;

/**
 * Firebase's onUpdate takes a ConfigUpdate.
 */
public interface ConfigUpdateListener {
    /** The backend has a newer config; updatedKeys are the keys whose values differ from the active ones. */
    void onUpdate(java.util.Set<String> updatedKeys);

    void onError(RemoteConfigException error);
}
