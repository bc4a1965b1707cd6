// Stand-in for a Firebase Crashlytics continuation: it completes with the work item it is given.
package crashreports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import work.WorkItem;

public final class WorkItemContinuation {
    public static Task complete(WorkItemContinuation listener, WorkItem item) {
        return Tasks.forResult(item);
    }
}
