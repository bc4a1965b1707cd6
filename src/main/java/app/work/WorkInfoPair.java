package app.work;

import androidx.work.h_2;

/**
 * Pairs a name with its h_2 work info. Both are fixed at construction.
 */
public final class WorkInfoPair {
    public final String name;
    public final h_2 workInfo;

    public WorkInfoPair(String name, h_2 workInfo) {
        this.name = name;
        this.workInfo = workInfo;
    }
}
