// Replacement for a step of that library controller (an R8-merged lambda; the library is not
// identified); nothing in its callers shows the step's work, so running it does nothing.
package tasks;

public final class ControllerTask implements Runnable {
    public final TaskController controller;
    public final int kind;

    public ControllerTask(TaskController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
