// Replacement for a library helper that app.tasks.CacheEditor's kind 0 builds with its context (the
// library is not identified); nothing calls it beyond its construction.
package app.tasks;

import android.content.Context;

public final class ContextWatcher {
    public ContextWatcher(Context context, Object owner) {
    }
}
