// Replacement for CameraX's initialisation task (an R8-merged lambda, kind 1): it reads the host's
// cameras through Android's CameraManager into the runtime, then completes the completer, or fails
// it with what went wrong.
package camerainit;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Arrays;
import java.util.concurrent.Executor;

import capture.CameraX;

public final class InitTask implements Runnable {
    public final CameraX cameraX;
    public final Context context;
    public final CallbackToFutureAdapter.Completer completer;

    public InitTask(CameraX cameraX, Context context, Executor executor, CallbackToFutureAdapter.Completer completer, long startedAt, int kind) {
        this.cameraX = cameraX;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            cameraX.cameraIds = Arrays.asList(cameras.getCameraIdList());
            completer.set(null);
        } catch (Exception e) {
            // This stub fails at once and ignores startedAt. CameraX retries initialisation within
            // a time limit before failing with an InitializationException.
            completer.setException(e);
        }
    }
}
