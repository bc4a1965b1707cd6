/*
 * The two calls take different types: attach gets a TaskHandle, release the TaskResult.
 */
package app.callbacks;

/**
 * Told when it is attached to a task holder and when it is let go.
 */
public interface TaskCallbacks {
    void onAttach(TaskHandle handle);

    void onRelease(TaskResult sender);
}
