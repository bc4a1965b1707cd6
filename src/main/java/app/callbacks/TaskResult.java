package app.callbacks;

/**
 * What lets a TaskCallbacks go.
 */
public interface TaskResult {
}
