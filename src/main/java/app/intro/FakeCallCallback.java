/*
 * Holds one reference to the call-list fragment, fixed at construction, for use when handling
 * clicks.
 */
package app.intro;

/**
 * The call list's click target: ItemClickListener opens the picked call from this fragment, or
 * shows its camera dialog.
 */
public final class FakeCallCallback {
    public final CameraPermissionFragment fragment;

    public FakeCallCallback(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }
}
