/*
 * Declares one accessor, getTask, returning the Play services Task to observe.
 */
package app.callbacks;

import com.google.android.gms.tasks.Task;

/**
 * Holds the task a TaskCallbacks waits on.
 */
public interface TaskSource {
    Task getTask();
}
