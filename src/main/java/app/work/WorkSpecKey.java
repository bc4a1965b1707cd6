/*
 * Value key whose equality combines a work spec ID with a work state.
 */
package app.work;

import androidx.work.WorkInfo;

public final class WorkSpecKey {
    public String workSpecId;
    public WorkInfo.State state;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkSpecKey)) {
            return false;
        }
        WorkSpecKey workSpecKey = (WorkSpecKey) obj;
        if (this.state != workSpecKey.state) {
            return false;
        }
        return this.workSpecId.equals(workSpecKey.workSpecId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals, so keys with equal ID and state hash alike. Both fields must be
        // non-null, and changing them after insertion into a hash set breaks lookups.
        return this.state.hashCode() + (this.workSpecId.hashCode() * 31);
    }
}
