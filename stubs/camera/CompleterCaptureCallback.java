// Replacement for CameraX camera2's still-capture callback (camera-camera2 is not served): the
// capture's end completes the completer: done, failed or cancelled.
package camera;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterCaptureCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterCaptureCallback(StillCaptureSession session, CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        completer.setException(new IllegalStateException("Capture request failed with reason " + failure.getReason()));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        // This stub cancels the future. CameraX instead fails it with an ImageCaptureException for
        // a closed camera.
        completer.setCancelled();
    }
}
