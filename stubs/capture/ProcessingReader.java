// Replacement for CameraX's processing image reader (gone from the served camera-core): the capture
// bundle its images belong to, the key the requests tag them with, and the listener told of new
// images with its executor, set together under the lock.
package capture;

import androidx.camera.core.impl.CaptureBundle;

import java.util.concurrent.Executor;

public final class ProcessingReader {
    public final Object lock = new Object();
    public Executor callbackExecutor;
    public Object onImageAvailable;
    public String tagBundleKey;
    public CaptureBundle captureBundle;

    public final void setCaptureBundle(CaptureBundle bundle) {
        synchronized (lock) {
            captureBundle = bundle;
            tagBundleKey = Integer.toString(bundle.hashCode());
        }
    }
}
