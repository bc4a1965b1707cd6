/*
 * Handles clicks on the permission screen's buttons, with the kind chosen at construction picking
 * the action. Kind 0 closes the activity if AppState reports microphone permission, otherwise asks
 * the system for RECORD_AUDIO; kind 1 and every other kind just close the activity.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.view.View;

import com.elrovik.translator.cat.dog.prank.sound.activity.PermissionActivityAnimal;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import checks.KotlinChecks;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionActivityAnimal activity;
    /**
     * 0 checks or requests microphone permission; 1 and all other values finish the activity.
     */
    public final int kind;

    public PermissionClickListener(PermissionActivityAnimal permissionActivityAnimal, int kind) {
        this.kind = kind;
        this.activity = permissionActivityAnimal;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PermissionActivityAnimal permissionActivityAnimal = this.activity;
        switch (kind) {
            case 0: {
                // Throws with the name this$0 if the listener was built with a null activity.
                KotlinChecks.checkParameterNotNull(permissionActivityAnimal, "this$0");
                // The AppState check runs first; when it returns true the activity finishes and
                // the system permission check below is skipped.
                if (androidx.camera.extensions.internal.sessionprocessor.AppState.hasMicrophonePermission(permissionActivityAnimal)) {
                    permissionActivityAnimal.finish();
                    return;
                }
                // Asks for RECORD_AUDIO only when it is not granted. Request code 1 identifies the
                // answer in the activity's result callback. If it is already granted, the click
                // does nothing.
                if (ContextCompat.checkSelfPermission(permissionActivityAnimal, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(permissionActivityAnimal, new String[]{"android.permission.RECORD_AUDIO"}, 1);
                    return;
                }
                return;
            }
            case 1: {
                // Kind 1 and the default branch are identical.
                KotlinChecks.checkParameterNotNull(permissionActivityAnimal, "this$0");
                permissionActivityAnimal.finish();
                return;
            }
            default: {
                KotlinChecks.checkParameterNotNull(permissionActivityAnimal, "this$0");
                permissionActivityAnimal.finish();
                return;
            }
        }
    }
}
