/*
 * Pairs a work id with its own Constraints record, created empty with each callback, which the
 * owner fills in before the constraint controllers read it.
 */
package app.work;

import androidx.work.NetworkType;

/**
 * A work item as the constraint controllers read it: its id and the constraints it needs.
 */
public final class ActionCallback {
    public final String id;
    public final Constraints constraints = new Constraints();

    public ActionCallback(String id) {
        this.id = id;
    }

    /** The constraints of one work item; none is required until set. */
    public static final class Constraints {
        /**
         * NOT_REQUIRED means the work does not wait for a network, and the three flags start
         * false.
         */
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}
