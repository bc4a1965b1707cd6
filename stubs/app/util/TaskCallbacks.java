// Replacement for an R8-merged library class (not the app's app.callbacks.TaskCallbacks). As Play
// In-App Review's manager it holds the handler holder (first) and the review token it got (second);
// kind 13 is CameraX's take-picture callback: the submitted requests' end completes the completer
// (second).
package app.util;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TaskCallbacks implements FutureCallback {
    public Object first;
    public Object second;

    public TaskCallbacks(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(Object result) {
        ((CallbackToFutureAdapter.Completer) second).set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        ((CallbackToFutureAdapter.Completer) second).setException(t);
    }
}
