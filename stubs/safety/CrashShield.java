// Stand-in for the Facebook SDK's CrashShieldHandler: an object whose code threw is disabled, and
// its later guarded blocks are skipped.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashShield {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    private CrashShield() {
    }

    public static boolean isDisabled(Object o) {
        return disabled.contains(o);
    }

    /**
     * Ignores the SDK's enabled switch and reports nothing.
     */
    public static void handleThrowable(Object o, Throwable t) {
        disabled.add(o);
        Log.w("CrashShield", "Disabled " + o + " after an error", t);
    }
}
