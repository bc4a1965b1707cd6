/*
 * Permission screen that logs a "permission_screen" event when its data is set up. It wires the
 * allow, close and skip views to one PermissionClickListener type, told apart by the index 0, 1 or
 * 2. Microphone access is rechecked after an activity result with request code 10 and after every
 * permission answer. A denied answer brings up a dialog that leads to settings or cancels.
 * onResume calls resumeScreen and then passes this class to AppOpenManager.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import databinding.PermissionBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.dktlib.ironsourcelib.AppOpenManager;

import app.ui.DialogDismissListener;
import app.ui.PermissionClickListener;
import app.ui.PermissionDialogClickListener;
import app.ui.PermissionInflater;

import checks.KotlinChecks;

import base.BaseActivity;

/**
 * Finishes itself once AppState.hasMicrophonePermission(this) returns true, checked after a returned activity result and
 * after a permission answer; otherwise it stays open.
 */
public final class PermissionActivityAnimal extends BaseActivity {
   public static final int defaultCode = 0;

   public PermissionActivityAnimal() {
      super(PermissionInflater.INSTANCE);
   }

   @Override
   public final void initData() {
      AppState.logEvent(this, "permission_screen");
   }

   @Override
   public final void initView() {
   }

   @Override
   public final void initObservers() {
   }

   @Override
   public final void initListeners() {
      // The skip view gets its text here, before any listener is attached: the skip string
      // followed by one trailing space.
      PermissionBinding binding = (PermissionBinding)this.getBinding();
      TextView skipView = binding.tvSkip;
      String skipText = this.getString(R.string.skip);
      skipView.setText(skipText + " ");
      ((PermissionBinding)this.getBinding()).btnAllow.setOnClickListener(new PermissionClickListener(this, 0));
      ((PermissionBinding)this.getBinding()).btnClose.setOnClickListener(new PermissionClickListener(this, 1));
      ((PermissionBinding)this.getBinding()).tvSkip.setOnClickListener(new PermissionClickListener(this, 2));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 10 is acted on; a result with any other code leaves the screen open even
      // when the permission is already granted.
      if (requestCode == 10 && AppState.hasMicrophonePermission(this)) {
         this.finish();
      }
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      KotlinChecks.checkParameterNotNull(permissions, "permissions");
      KotlinChecks.checkParameterNotNull(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (!AppState.hasMicrophonePermission(this)) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(this.getString(R.string.micro_phone_permis));
         builder.setMessage(this.getString(R.string.content_perrmission));
         builder.setPositiveButton(this.getString(R.string.go_to_setting), new PermissionDialogClickListener(this, 0));
         builder.setNegativeButton(this.getString(R.string.cancel), new DialogDismissListener(0));
         // Not cancelable, so back presses and touches outside leave it up; only the
         // go-to-settings or cancel button closes it.
         builder.setCancelable(false);
         builder.show();
      } else {
         this.finish();
      }
   }

   @Override
   public final void onResume() {
      this.resumeScreen();
      AppOpenManager.e().b(PermissionActivityAnimal.class);
   }
}
