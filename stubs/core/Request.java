// Replacement for a request of CameraX's request queue (the exact class is not identified): the
// work it runs.
package core;

public final class Request {
    public final Runnable work;

    public Request(Runnable work) {
        this.work = work;
    }
}
