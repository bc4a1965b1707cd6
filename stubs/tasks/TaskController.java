// Replacement for a library controller whose step DeferredAction kind 8 submits (the library is not
// identified): the executor its steps run on.
package tasks;

import java.util.concurrent.ExecutorService;

public final class TaskController {
    public final Object executor;

    public TaskController(ExecutorService executor) {
        this.executor = executor;
    }
}
