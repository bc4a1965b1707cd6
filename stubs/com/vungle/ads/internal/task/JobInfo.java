// Stand-in for the Vungle Ads SDK's JobInfo: the description of a background job for the SDK's
// job runner (its tag, priority, extras, and whether it replaces a pending job of the same tag).
package com.vungle.ads.internal.task;

import android.os.Bundle;

public final class JobInfo {
    public final String jobTag;
    public int priority;
    public Bundle extras = new Bundle();
    public boolean updateCurrent;

    public JobInfo(String jobTag) {
        this.jobTag = jobTag;
    }

    public JobInfo setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public JobInfo setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public JobInfo setUpdateCurrent(boolean updateCurrent) {
        this.updateCurrent = updateCurrent;
        return this;
    }
}
