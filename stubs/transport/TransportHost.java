// Stand-in for Google data transport's runtime. Its servers are not here: the uploader keeps each
// upload it is asked for (context and attempt) and sends nothing.
package transport;

import java.util.ArrayList;
import java.util.List;

public final class TransportHost {
    private static final TransportHost instance = new TransportHost();

    public final Uploader uploader = new Uploader();

    public static TransportHost getInstance() {
        return instance;
    }

    public static final class Uploader {
        public final List<SendContext> requested = new ArrayList<>();

        public synchronized void upload(SendContext context, int attempt) {
            requested.add(context);
        }
    }
}
