// Replacement for CameraX's one-at-a-time request queue (the exact class is not identified): the
// request being processed and the one waiting, under one lock.
package core;

public final class RequestQueue {
    public final Object lock = new Object();
    public Request current;
    public Request pending;

    /** Makes the request the current one and runs it. */
    public void process(Request request) {
        synchronized (lock) {
            current = request;
        }
        request.work.run();
    }
}
