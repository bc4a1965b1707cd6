// Stand-in for Firebase Crashlytics' custom-keys map: string keys and values, at most maxEntries
// keys; a new key past that is not kept.
package keys;

import java.util.HashMap;

public final class BoundedKeyMap extends HashMap<String, String> {
    public final int maxEntries;

    public BoundedKeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    @Override
    public String put(String key, String value) {
        // Nothing is truncated here, unlike Crashlytics.
        if (size() >= maxEntries && !containsKey(key)) {
            return null;
        }
        return super.put(key, value);
    }
}
