// Stand-in for Play In-App Review's end-of-flow listener: it logs that the flow ended.
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
        Log.d("PlayCore", "Review flow finished");
    }
}
