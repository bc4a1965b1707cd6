/*
 * Applies one of seven timer presets to the sound detail activity and closes the popup that listed
 * them. Each preset writes the option index into elapsedSeconds, a label into timerText, a delay
 * in milliseconds into elapsedTime, and the looping flag with the matching switch state, then
 * reschedules progressRunnable on the activity's handler. SoundDetailClickListener later reads
 * elapsedSeconds to highlight the chosen row.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;

// Handles selection of preset timer durations.
public final class TimerOptionClickListener implements View.OnClickListener {
    /** The {@link SoundDetailActivityAnimal} instance for managing timer options. */
    private final SoundDetailActivityAnimal activity;
    /** The {@link PopupWindow} instance displaying timer options. */
    private final PopupWindow popup;
    /** The index of the selected timer option (0-6). */
    private final int index;

    /**
     * Constructor.
     * @param activity The {@link SoundDetailActivityAnimal} instance.
     * @param popup The {@link PopupWindow} instance.
     * @param index The index of the selected timer option.
     */
    public TimerOptionClickListener(SoundDetailActivityAnimal activity, PopupWindow popup, int index) {
        this.activity = activity;
        this.popup = popup;
        this.index = index;
    }

    /**
     * Called when a timer option is clicked.
     * Sets the timer duration and manages looping/playback accordingly.
     * @param v The clicked view.
     */
    @Override
    public void onClick(View v) {
        // Index 0 turns the timer off; 1 to 5 map to 15s, 30s, 45s, 1m and 2m; index 6 and any
        // other value fall to the 5m default.
        switch (index) {
            case 0:

                // Off clears the delay, looping and switch, and cancels any pending
                // progressRunnable without posting a new one.
                activity.elapsedSeconds = 0;
                activity.getBinding().timerText.setText(
                        activity.getString(R.string.off)
                );
                activity.elapsedTime = 0L;
                activity.looping = false;
                activity.getBinding().timerSwitch.setChecked(false);
                activity.handler.removeCallbacks(activity.progressRunnable);
                // Every branch dismisses the popup last, after the activity state has been
                // updated.
                this.popup.dismiss();
                break;
            case 1:
                activity.elapsedSeconds = 1;
                activity.getBinding().timerText.setText("15s");
                activity.getBinding().timerSwitch.setChecked(true);
                // 15 * 1000L = 15000 ms; the L suffix keeps the arithmetic in long, matching
                // elapsedTime.
                activity.elapsedTime = 15 * 1000L; // 15 seconds
                activity.looping = true;
                // Removing before posting keeps at most one pending run on the handler and
                // restarts the countdown in full, so choosing 30s after 15s waits 30 s from this
                // click.
                activity.handler.removeCallbacks(activity.progressRunnable);
                // progressRunnable runs once, elapsedTime milliseconds after the click, on the
                // handler's thread.
                activity.handler.postDelayed(activity.progressRunnable, activity.elapsedTime);
                this.popup.dismiss();
                break;
            case 2:
                activity.elapsedSeconds = 2;
                activity.getBinding().timerText.setText("30s");
                activity.getBinding().timerSwitch.setChecked(true);
                activity.elapsedTime = 30 * 1000L; // 30 seconds
                activity.looping = true;
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.handler.postDelayed(activity.progressRunnable, activity.elapsedTime);
                this.popup.dismiss();
                break;
            case 3:
                activity.elapsedSeconds = 3;
                activity.getBinding().timerText.setText("45s");
                activity.getBinding().timerSwitch.setChecked(true);
                activity.looping = true;
                activity.elapsedTime = 45 * 1000L; // 45 seconds
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.handler.postDelayed(activity.progressRunnable, activity.elapsedTime);
                this.popup.dismiss();
                break;
            case 4:
                activity.elapsedSeconds = 4;
                activity.getBinding().timerText.setText("1m");
                activity.getBinding().timerSwitch.setChecked(true);
                activity.looping = true;
                // 60 * 1000L = 60000 ms for the 1m label.
                activity.elapsedTime = 60 * 1000L; // 1 minute
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.handler.postDelayed(activity.progressRunnable, activity.elapsedTime);
                this.popup.dismiss();
                break;
            case 5:
                activity.elapsedSeconds = 5;
                activity.getBinding().timerText.setText("2m");
                activity.getBinding().timerSwitch.setChecked(true);
                activity.looping = true;
                // 120 * 1000L = 120000 ms for 2m.
                activity.elapsedTime = 120 * 1000L; // 2 minutes
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.handler.postDelayed(activity.progressRunnable, activity.elapsedTime);
                this.popup.dismiss();
                break;
            default:
                // Out-of-range indexes also record 6, so the popup highlights the 5m row the next
                // time it opens.
                activity.elapsedSeconds = 6;
                activity.getBinding().timerText.setText("5m");
                activity.getBinding().timerSwitch.setChecked(true);
                activity.looping = true;
                // 300 * 1000L = 300000 ms, five minutes.
                activity.elapsedTime = 300 * 1000L; // 5 minutes
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.handler.postDelayed(activity.progressRunnable, activity.elapsedTime);
                this.popup.dismiss();
        }

    }
}
