/*
 * Starts the front-camera preview asynchronously. getInstance returns a future, and the listener
 * runs on the activity's main executor once the provider is ready. The listener unbinds whatever
 * the provider had bound, binds the front camera with the one Preview use case to the activity's
 * lifecycle, and sets activity.cameraBound. The three fields stay null until that succeeds, so
 * callers cannot count on a camera right after start returns.
 */
package app.tasks;

import android.util.Log;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The call screen's front camera through CameraX: the provider, the Preview use case shown in the
 * call's PreviewView, and the bound camera. Where the device has no camera the provider fails, and
 * the preview stays empty while the call goes on.
 */
public final class CameraController {
    public ProcessCameraProvider cameraProvider;
    public Preview preview;
    public Camera camera;

    /** Binds the front camera to previewView for the activity's lifecycle once the provider is ready. */
    public void start(VideoCallActivity activity, PreviewView previewView) {
        ListenableFuture<ProcessCameraProvider> future;
        try {
            future = ProcessCameraProvider.getInstance(activity);
        } catch (RuntimeException e) {
            Log.w("CameraController", "No camera provider; the preview stays empty", e);
            return;
        }
        future.addListener(() -> {
            // The call may have ended while the provider was starting.
            if (!activity.recording) {
                return;
            }
            try {
                // get does not block here, because the listener runs only once the future is done.
                // A failed provider surfaces as an exception and lands in the catch below.
                cameraProvider = future.get();
                preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_FRONT_CAMERA, preview);
                activity.cameraBound = true;
            } catch (Exception e) {
                Log.w("CameraController", "No front camera; the preview stays empty", e);
            }
        }, ContextCompat.getMainExecutor(activity));
    }
}
