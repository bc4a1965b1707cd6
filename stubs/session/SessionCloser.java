// Replacement for CameraX camera2's capture session close (camera-camera2 is not served).
package session;

public interface SessionCloser {
    void close();
}
