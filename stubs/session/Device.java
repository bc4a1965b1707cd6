// Replacement for CameraX camera2's camera state as its reopen tasks use it (camera-camera2 is not
// served): the state number, and the opens tried, forced or not. No camera is opened here.
package session;

public final class Device {
    public int mode;
    public int forcedOpens;
    public int opens;

    public void retry(boolean fromScheduledReopen) {
        forcedOpens++;
    }

    public void reset(boolean fromScheduledReopen) {
        opens++;
    }
}
