/*
 * Tests SurfaceImpl, which puts a SurfaceView into a PreviewView and answers a camera
 * SurfaceRequest with that view's Surface. setUp builds a shown activity holding the preview and
 * creates the implementation with a PreviewTransform. It then requests a 640x480 surface, passing
 * a listener that counts in notInUse. One test delivers a surface of the requested size and checks
 * that the request receives exactly that Surface. The other closes the request before any surface
 * exists and expects the listener to run once.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.PreviewView;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SurfaceImplTest {
    /**
     * Builds a dynamic proxy whose methods return answer when their return type is Surface and
     * null otherwise; it stands in for a camera the test never consults and for a SurfaceHolder
     * whose getSurface yields a chosen Surface.
     */
    private static <T> T proxy(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getReturnType() == Surface.class ? answer : null));
    }

    /**
     * Counts calls of the listener given with the request: 0 while the surface is in use, 1 after
     * the camera cancels.
     */
    private final AtomicInteger notInUse = new AtomicInteger();
    private PreviewView previewView;
    private SurfaceImpl impl;
    private SurfaceRequest request;

    /** A preview on the screen whose surface a 640x480 camera request asks for. */
    @Before
    public void requestASurface() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        previewView = new PreviewView(activity);
        activity.setContentView(previewView);
        impl = new SurfaceImpl(previewView, new PreviewTransform());
        request = new SurfaceRequest(new Size(640, 480), proxy(CameraInternal.class, null), () -> { });
        impl.onSurfaceRequested(request, notInUse::incrementAndGet);
    }

    @Test
    public void handsItsSurfaceToTheRequestOnceTheSurfaceHasTheRequestedSize() throws Exception {
        SurfaceView view = (SurfaceView) impl.getPreview();
        assertSame(previewView, view.getParent());
        // Running the main looper's queued work is what attaches the request to surfaceCallback;
        // until a surface changes, the request's surface future stays pending.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(request, impl.surfaceCallback.request);
        assertTrue(!request.getDeferrableSurface().getSurface().isDone());

        Surface surface = new Surface(new SurfaceTexture(0));
        // These 640x480 dimensions equal the requested size, the case in which the test expects
        // the holder's Surface to complete the request.
        impl.surfaceCallback.surfaceChanged(proxy(SurfaceHolder.class, surface), PixelFormat.RGBA_8888, 640, 480);
        assertSame(surface, request.getDeferrableSurface().getSurface().get());
        // Handing the surface over does not report it as unused.
        assertEquals(0, notInUse.get());
        // the camera lets the surface go, as it does when the preview ends
        request.getDeferrableSurface().close();
        // Idling lets the work queued by the close run before the test ends.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRequestTheCameraCancelsTellsTheListener() {
        // Closing before any surface was supplied is the cancel case; after the queued work runs,
        // the listener has been called exactly once.
        request.getDeferrableSurface().close();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notInUse.get());
    }
}
