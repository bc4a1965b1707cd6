/*
 * Wraps a ComponentActivity as a no-argument Kotlin function; invoking it calls reportFullyDrawn
 * on the activity and returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final ComponentActivity b;

    public c_2(ComponentActivity activityHandler) {
        this.b = activityHandler;
    }

    @Override
    public final Object invoke() {
        ComponentActivity c = this.b;
        c.reportFullyDrawn();
        return null;
    }
}
