package androidx.activity;

import functions.VoidAction;

public final class c_2 implements VoidAction {
    public final l_2 b;

    public c_2(l_2 activityHandler) {
        this.b = activityHandler;
    }

    @Override
    public final Object invoke() {
        // Calls reportFullyDrawn on b; the null return carries no result.
        l_2 c = this.b;
        c.reportFullyDrawn();
        return null;
    }
}
