// Stand-in for Firebase Messaging's request deduplicator: the requests in flight, by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public final class RequestDeduplicator {
    public final Map pending = new HashMap();
}
