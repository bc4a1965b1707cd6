// Replacement for a CameraX lambda (R8-merged, kind 3): it completes the completer with the value it
// accepts.
package consumers;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class CompleterConsumer implements Consumer {
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterConsumer(CallbackToFutureAdapter.Completer completer, int kind) {
        this.completer = completer;
    }

    @Override
    public void accept(Object value) {
        completer.set(value);
    }
}
