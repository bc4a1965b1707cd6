// Replacement for ProcessCameraProvider's initialisation state (R8 name d; the served
// camera-lifecycle keeps it private): the lock its initialisation runs under and the future of the
// previous CameraX shutdown it waits for.
package androidx.camera.lifecycle;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class d_2 {
    public final Object a = new Object();
    public ListenableFuture c = Futures.immediateFuture(null);
}
