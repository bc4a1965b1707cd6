/*
 * Handles taps for CameraPermissionFragment, with the effect chosen by the action code given at
 * construction: any nonzero code asks for the camera permission through the host's launcher, and
 * zero dismisses the host's dialog.
 */
package app.intro;

import android.view.View;

import checks.KotlinChecks;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final CameraPermissionFragment host;

    public ActionClickListener(CameraPermissionFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraPermissionFragment fragment;
        // Only zero is special, so codes 1, 2 or -1 all request the permission.
        if (this.action != 0) {
            fragment = this.host;
            KotlinChecks.checkNotNullParameter(fragment, "this$0");
            fragment.permissionLauncher.launch("android.permission.CAMERA");
            return;
        }
        fragment = this.host;
        KotlinChecks.checkNotNullParameter(fragment, "this$0");
        fragment.getDialog().dismiss();
    }
}
