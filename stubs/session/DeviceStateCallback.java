// Replacement for CameraX camera2's device state callback (camera-camera2 is not served): the
// camera it reports on.
package session;

public final class DeviceStateCallback {
    public final Device device;

    public DeviceStateCallback(Device device) {
        this.device = device;
    }
}
