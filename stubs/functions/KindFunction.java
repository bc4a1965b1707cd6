// Replacement for an R8-merged Kotlin lambda of OkHttp's disk cache (internal to OkHttp); kind 5
// is the failed-write handler of an editor's sink: it detaches the editor from its entry, under the
// cache's lock.
package functions;

import handles.Handle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindFunction implements Function1 {
    public final Object first;
    public final Object second;

    public KindFunction(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object exception) {
        synchronized (first) {
            ((Handle) second).detach();
        }
        return Unit.INSTANCE;
    }
}
