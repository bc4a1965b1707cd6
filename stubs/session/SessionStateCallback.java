// Replacement for CameraX camera2's capture session state callback (camera-camera2 is not served).
package session;

public interface SessionStateCallback {
    void onClosed(Object session);

    void onReady(Object session);
}
