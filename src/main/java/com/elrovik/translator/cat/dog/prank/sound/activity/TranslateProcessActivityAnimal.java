/*
 * Shows a processing screen for the translate flow and posts navigateRunnable on a main-thread
 * Handler to run three seconds after setup; onDestroy removes it if it has not run yet.
 * navigateToResult chooses the next screen from AppState.humanToAnimal and forwards the "PATH"
 * extra. It then finishes this activity, so going back skips the processing screen.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import databinding.ActivityTranslateProcessBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;

import app.ui.ActivityStubClickListener;
import app.ui.DeferredAction;
import app.ui.MultiActionClickListener;
import app.ui.TranslateProcessInflater;

import base.BaseActivity;

/**
 * Processing screen in the translate flow.
 */
public final class TranslateProcessActivityAnimal extends BaseActivity<ActivityTranslateProcessBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Bound to the main looper, so the posted action runs on the UI thread, where activities can
     * be started.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so the same instance that was posted can be passed to removeCallbacks in
     * onDestroy.
     */
    public final DeferredAction navigateRunnable = new DeferredAction(this, 0);

    public TranslateProcessActivityAnimal() {
        super(TranslateProcessInflater.INSTANCE);
    }

    /**
     * Opens the animal or the human result screen, passing the recording path on.
     */
    public static final void navigateToResult(TranslateProcessActivityAnimal activity) {
        // When true, the animal result screen plays a random animal sound; when false, the human
        // result screen shows a random message.
        if (AppState.humanToAnimal) {
            // The extra is copied unchanged and stays null if it was absent.
            activity.startActivity(new Intent(activity, TranslateAnimalResultActivityAnimal.class).putExtra("PATH", activity.getIntent().getStringExtra("PATH")));
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, TranslateHumanResultActivityAnimal.class).putExtra("PATH", activity.getIntent().getStringExtra("PATH")));
            activity.finish();
        }
    }

    /**
     * Logs the screen and posts the delayed action.
     */
    @Override
    public final void setupContent() {
        AppState.logEvent(this, "processing_screen");
        // 3_000 ms is a three-second wait before the action runs.
        handler.postDelayed(navigateRunnable, 3_000);
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void setupUi() {

    }

    @Override
    public final void setupListeners() {
        getBinding().viewFrame.setOnClickListener(new ActivityStubClickListener(5));
        getBinding().checkResultButton.setText(getString(R.string.check_result));
        getBinding().checkResultButton.setOnClickListener(new MultiActionClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        baseDestroy();
        // If the screen is destroyed within the three seconds, the pending action is dropped here
        // and never runs.
        handler.removeCallbacks(navigateRunnable);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getBinding().viewFrame.setVisibility(View.GONE);
    }
}
