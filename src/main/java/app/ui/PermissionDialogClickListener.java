/*
 * Dialog button handler whose stored index picks the action. Index 0 treats owner as a
 * PermissionActivityAnimal and opens this app's details page in system settings. Any other index
 * casts owner to y_2 and passes it, the dialog and the pressed button to y_2.a.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import checks.KotlinChecks;
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.PermissionActivityAnimal;
import com.dktlib.ironsourcelib.AppOpenManager;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Declared as Object because its type depends on index; each branch casts it, so an owner that
     * does not match its index throws ClassCastException.
     */
    public final Object owner;

    public PermissionDialogClickListener(Object owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        Object owner = this.owner;
        switch (index) {
            case 0: {
                PermissionActivityAnimal activity = (PermissionActivityAnimal) owner;
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI with this app's own package name makes the details screen open
                // for this app.
                Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(fromParts);
                // Both activity classes are passed to AppOpenManager before the settings screen
                // starts.
                AppOpenManager.e().a(PermissionActivityAnimal.class);
                AppOpenManager.e().a(MainActivityAnimal.class);

                // Started for a result with request code 10, so this activity's result handling
                // sees that code when the user comes back from settings.
                activity.startActivityForResult(intent, 10);

                // Dismissed after the launch call, so the dialog is no longer showing when the
                // user returns.
                dialogInterface.dismiss();
                return;
            }
            default:
                com.vungle.ads.internal.presenter.y_2.a((com.vungle.ads.internal.presenter.y_2) owner, dialogInterface, which);
                return;
        }
    }
}
