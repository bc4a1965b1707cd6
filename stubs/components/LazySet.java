// Replacement for Firebase components' LazySet: providers queue until the set's values are made,
// after which a new provider's value goes straight in.
package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet {
    public volatile Set values;
    public final Set providers = ConcurrentHashMap.newKeySet();
}
