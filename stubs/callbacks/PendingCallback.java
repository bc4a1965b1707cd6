// Replacement for a library's pending callback (the library is not identified): its work, run when
// it is dispatched.
package callbacks;

public final class PendingCallback {
    public final Runnable work;

    public PendingCallback(Runnable work) {
        this.work = work;
    }

    public static void dispatch(PendingCallback callback) {
        callback.work.run();
    }
}
