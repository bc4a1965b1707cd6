// Replacement for a library's pending task (the library is not identified): its work, run when it is
// executed.
package runtime;

public final class PendingTask {
    public static final Object STATE = new Object();
    public final Runnable work;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public void execute(boolean immediately) {
        work.run();
    }
}
