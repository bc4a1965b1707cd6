// Stand-in for Firebase Remote Config's client (the step that ends a chain with no result once the
// step before it has succeeded: 0 after storing defaults, 1 after a fetch), which is not served
// here.
package steps;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Raw, as it follows tasks of any result type.
public final class ConfigTaskStep implements SuccessContinuation {
    public final int kind;

    public ConfigTaskStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
