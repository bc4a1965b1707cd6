package app.callbacks;

/**
 * What a TaskCallbacks is attached to.
 */
public interface TaskHandle {
}
