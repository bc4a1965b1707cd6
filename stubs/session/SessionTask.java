// Replacement for a CameraX camera2 session task (camera-camera2 is not served): work run on the
// session's executor.
package session;

public final class SessionTask {
    public final Runnable work;

    public SessionTask(Runnable work) {
        this.work = work;
    }

    public static void execute(SessionTask task) {
        task.work.run();
    }
}
