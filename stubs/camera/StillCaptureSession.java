// Replacement for CameraX camera2's still-capture pipeline (camera-camera2 is not served); the
// capture callback only names it.
package camera;

public final class StillCaptureSession {
}
