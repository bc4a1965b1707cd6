/*
 * Handles the animal picker's back and Next buttons. Next copies the activity's selectedAnimal
 * into the static AppState.selectedAnimal, which is shared across screens, and then closes the
 * picker.
 */
package app.ui;

import android.view.View;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import com.elrovik.translator.cat.dog.prank.sound.activity.SelectAnimalActivityAnimal;

/**
 * The animal picker's buttons: 0 goes back without a change, 1 (Next) makes the picked animal the
 * translator's animal and goes back to it.
 */
public final class SelectAnimalClickListener implements View.OnClickListener {
    public final SelectAnimalActivityAnimal activity;
    public final int kind;

    public SelectAnimalClickListener(SelectAnimalActivityAnimal activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 counts as back. Every other value takes the Next path below.
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // The choice is stored before finish, so it is already in place when the screen underneath
        // resumes.
        AppState.selectedAnimal = activity.selectedAnimal;
        activity.finish();
    }
}
