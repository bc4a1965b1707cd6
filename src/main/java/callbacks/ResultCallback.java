/*
 * Copies a single int from a finished screen's result into the main screen's launch intent, so the
 * chosen tab outlives this callback and waits there for the next onResume.
 */
package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;

/**
 * The results of the screens that the main screen's launcher starts (kind 15). The language
 * screen hands back the tab it was opened from as "current_fragment"; it goes into the main
 * screen's own intent, where onResume reads it once. Other results carry no tab.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivityAnimal activity;

    public ResultCallback(MainActivityAnimal activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A result with no data, as when the user backs out, or data without the key, leaves the
        // intent alone. Without the hasExtra check, getIntExtra's default of 0 would force tab 0.
        if (data != null && data.hasExtra("current_fragment")) {
            this.activity.getIntent().putExtra("current_fragment", data.getIntExtra("current_fragment", 0));
        }
    }
}
