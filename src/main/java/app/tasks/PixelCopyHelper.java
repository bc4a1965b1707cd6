/*
 * Forwards a PixelCopy request that copies a SurfaceView into a bitmap; the result reaches the
 * listener on the given handler's thread.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

public abstract class PixelCopyHelper {
    public static void requestCopy(@NonNull SurfaceView surfaceView, @NonNull Bitmap bitmap, @NonNull PixelCopy.OnPixelCopyFinishedListener onPixelCopyFinishedListener, @NonNull Handler handler) {
        PixelCopy.request(surfaceView, bitmap, onPixelCopyFinishedListener, handler);
    }
}
