package app.work;

import androidx.work.Data;

/**
 * Pairs a name with its work data. Both are fixed at construction.
 */
public final class WorkInfoPair {
    public final String name;
    public final Data workInfo;

    public WorkInfoPair(String name, Data workInfo) {
        this.name = name;
        this.workInfo = workInfo;
    }
}
