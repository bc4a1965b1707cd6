// Replacement for CameraX PreviewView's settable size future (package-private in camera-view): the
// completer that will be given the size.
package preview;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SettableSizeFuture {
    public CallbackToFutureAdapter.Completer completer;
}
