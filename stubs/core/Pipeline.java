// Replacement for a CameraX processing pipeline's closable parts (the exact class is not
// identified): its image reader, its output surface and the listener told when it has closed.
package core;

import android.view.Surface;

public final class Pipeline {
    public final Object lock = new Object();
    public boolean closed;
    public final Reader reader;
    public final Surface surface;
    public final Listener listener;

    public Pipeline(Reader reader, Surface surface, Listener listener) {
        this.reader = reader;
        this.surface = surface;
        this.listener = listener;
    }

    public interface Reader {
        void detach();

        void close();
    }

    public interface Listener {
        void onClosed();
    }
}
