// Stand-in for Firebase Crashlytics' data-collection gate: the task that a data collection token
// completes.
package datacollection;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionGate {
    public final Object tokenTask = new TaskCompletionSource();
}
