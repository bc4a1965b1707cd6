// Replacement for a library's deferred job (the library is not identified): its work, run when the
// job is run.
package jobs;

public final class DeferredJob {
    public final Runnable work;

    public DeferredJob(Runnable work) {
        this.work = work;
    }

    public static void runDeferred(DeferredJob job) {
        job.work.run();
    }
}
