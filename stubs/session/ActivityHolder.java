// Replacement for CameraX camera2's scheduled reopen (camera-camera2 is not served): whether it was
// cancelled, and the reopen state (a StateHolder) it acts on.
package session;

public final class ActivityHolder {
    public boolean cancelled;
    public Object state;
}
