// Replacement for the still-capture state of CameraX's ImageCapture (private in the served
// camera-core): the session, surface and settings its requests are built from, and the camera
// control it submits them to. Without a camera control (no camera bound) a submission fails.
package capture;

import android.graphics.ImageFormat;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class StillCapture {
    public static final CaptureConfig DEFAULT_CONFIG = CaptureConfig.defaultEmptyCaptureConfig();

    public ListenableFuture sessionReady = Futures.immediateFuture(null);
    public ProcessingReader imageReader;
    public Object captureProcessor;
    public int maxStages = 1;
    public CaptureConfig captureSettings = DEFAULT_CONFIG;
    public final Session sessionConfig = new Session();
    public DeferrableSurface deferrableSurface;
    public CameraCaptureCallback captureCallback;
    public Executor executor;
    public CaptureBundle captureBundle;
    public int imageFormat = ImageFormat.JPEG;
    public CameraControlInternal cameraControl;
    public int captureMode;
    public int flashType;

    public static final class Session {
        public final List<CameraCaptureCallback> callbacks = new ArrayList<>();
    }

    /** A capture needs the surface of a bound camera. */
    public final void prepareCapture() {
        if (deferrableSurface == null) {
            throw new IllegalStateException("Not bound to a valid Camera");
        }
    }

    /** The bundle set on this use case, else the default one. */
    public final CaptureBundle createCaptureBundle(CaptureBundle defaultBundle) {
        return captureBundle != null ? captureBundle : defaultBundle;
    }

    public final int getImageFormat() {
        return imageFormat;
    }

    public final ListenableFuture submitRequests(List requests) {
        if (cameraControl == null) {
            return Futures.immediateFailedFuture(new IllegalStateException("No camera is bound"));
        }
        return cameraControl.submitStillCaptureRequests(requests, captureMode, flashType);
    }
}
