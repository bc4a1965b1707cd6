/*
 * Holds one PrankSoundActivity reference in a final field, set once by the constructor.
 */
package app.ui;

import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;

public final class ActivityHolder {
    public final PrankSoundActivity activity;

    public ActivityHolder(PrankSoundActivity activity) {
        this.activity = activity;
    }
}
