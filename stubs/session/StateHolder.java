// Replacement for CameraX camera2's reopen state (camera-camera2 is not served): the camera, and
// whether the next reopen may force the camera open.
package session;

public final class StateHolder {
    public final Device device;
    public boolean forceOpenAllowed;

    public StateHolder(Device device) {
        this.device = device;
    }

    public boolean shouldRetry() {
        return forceOpenAllowed;
    }
}
