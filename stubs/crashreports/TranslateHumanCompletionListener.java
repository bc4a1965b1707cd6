// Stand-in for a Firebase Crashlytics continuation (its name in the recovered code is not the
// library's): it completes with the work item it is given.
package crashreports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import work.WorkItem;

public final class TranslateHumanCompletionListener {
    public static Task complete(TranslateHumanCompletionListener listener, WorkItem item) {
        return Tasks.forResult(item);
    }
}
