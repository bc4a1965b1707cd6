// Replacement for the network callback of Glide's connectivity monitor (an R8-merged lambda, kind
// 1), which app.tasks.CacheEditor's kind 3 builds for itself; nothing in the app registers it.
package callbacks;

import android.net.ConnectivityManager;

public final class OwnerCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Both arguments are ignored and nothing is overridden here. Glide's callback reports
     * onAvailable and onLost to its monitor.
     */
    public OwnerCallback(Object owner, int kind) {
    }
}
