// Replacement for CameraX camera2's count of open capture sessions (camera-camera2 is not served).
package session;

public final class SessionRegistry {
    public static int count;

    private SessionRegistry() {
    }
}
