/*
 * Each instance is bound to one popup entry by its option value. On click it rewrites the prank
 * screen's timer state in one go: the option index into elapsedSeconds, the label in tvTime, the
 * loop checkbox, looping, and the delay in elapsedTime. Timed options then cancel any pending
 * progressRunnable on the activity's handler and post it again after the new delay, while Off only
 * cancels. Every branch that completes ends by dismissing the popup.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;

import checks.KotlinChecks;

/**
 * Handles one entry of the timer popup. The option value maps to a delay in milliseconds stored in
 * elapsedTime: 0 is off, 1 is 15000, 2 is 30000, 3 is 45000, 4 is 60000, 5 is 120000, and any
 * other value is 300000.
 */
public final class PrankTimerOptionClickListener implements View.OnClickListener {
    /**
     * The screen whose timer fields and binding every branch writes.
     */
    public final PrankSoundActivity activity;
    /**
     * Chooses the branch in onClick; values below 0 or above 5 take the 5-minute default.
     */
    public final int option;
    /**
     * The popup that holds this entry, dismissed at the end of every branch that completes.
     */
    public final PopupWindow popup;

    /**
     * i becomes option with no range check, so any int is accepted.
     */
    public PrankTimerOptionClickListener(PrankSoundActivity activity, PopupWindow popup, int i) {
        this.option = i;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        PopupWindow popupWindow = this.popup;
        PrankSoundActivity prankSoundActivity = this.activity;
        // The branches differ only in label, index and delay; for example, option 3 gives the
        // label 45s, index 3 and 45000 ms.
        switch (i) {
            case 0:
                // These null checks fail fast with a named message before any state is written.
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                KotlinChecks.checkNotNullParameter(popupWindow, "$popup");
                // elapsedSeconds receives the option index (0 to 6), not a number of seconds.
                prankSoundActivity.elapsedSeconds = 0;
                // The Off label comes from resources, while every timed label is a fixed string.
                prankSoundActivity.getBinding().tvTime.setText(prankSoundActivity.getString(R.string.off));
                // An elapsedTime of 0 marks no timer; this branch posts nothing with it.
                prankSoundActivity.elapsedTime = 0L;
                // Off turns looping and the checkbox off and only cancels the pending runnable;
                // nothing is posted again.
                prankSoundActivity.looping = false;
                prankSoundActivity.getBinding().cbLoop.setChecked(false);
                // All options share the activity's handler, so removeCallbacks here cancels a run
                // posted by any earlier option.
                Handler handler = prankSoundActivity.handler;
                Runnable runnable = prankSoundActivity.progressRunnable;
                if (runnable == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // If progressRunnable is unset, this throws before dismiss() is reached, so the
                // popup stays open. The same holds in every branch.
                handler.removeCallbacks(runnable);
                // Dismissing last means the popup closes only after the timer state is fully
                // updated.
                popupWindow.dismiss();
                return;
            case 1:
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                KotlinChecks.checkNotNullParameter(popupWindow, "$popup");
                // Each timed option keeps its label and elapsedTime in step; for example, "15s"
                // pairs with 15000 ms. Each one also checks cbLoop and sets looping.
                prankSoundActivity.elapsedSeconds = 1;
                prankSoundActivity.getBinding().tvTime.setText("15s");
                prankSoundActivity.getBinding().cbLoop.setChecked(true);
                prankSoundActivity.elapsedTime = 15000L;
                // Every timed option sets looping and checks the box, so in this class only Off
                // clears them.
                prankSoundActivity.looping = true;
                Handler handler2 = prankSoundActivity.handler;
                Runnable runnable2 = prankSoundActivity.progressRunnable;
                if (runnable2 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // Removing the runnable before posting keeps at most one pending run. Picking
                // again restarts the delay from now instead of adding a second run.
                handler2.removeCallbacks(runnable2);
                // The runnable is read and checked again before posting, so the post uses whatever
                // the field holds at that moment.
                Runnable runnable3 = prankSoundActivity.progressRunnable;
                if (runnable3 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // The delay is read from the elapsedTime just assigned, here 15000 ms.
                handler2.postDelayed(runnable3, prankSoundActivity.elapsedTime);
                popupWindow.dismiss();
                return;
            case 2:
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                KotlinChecks.checkNotNullParameter(popupWindow, "$popup");
                // Index 2 is the 30-second entry; 30s is 30 × 1000 = 30000 ms.
                prankSoundActivity.elapsedSeconds = 2;
                prankSoundActivity.getBinding().tvTime.setText("30s");
                prankSoundActivity.getBinding().cbLoop.setChecked(true);
                prankSoundActivity.elapsedTime = 30000L;
                prankSoundActivity.looping = true;
                Handler handler3 = prankSoundActivity.handler;
                Runnable runnable4 = prankSoundActivity.progressRunnable;
                if (runnable4 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // A tap on 30s while a 15s run is pending replaces that run, so the next run comes
                // 30000 ms after this tap.
                handler3.removeCallbacks(runnable4);
                Runnable runnable5 = prankSoundActivity.progressRunnable;
                if (runnable5 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler3.postDelayed(runnable5, prankSoundActivity.elapsedTime);
                popupWindow.dismiss();
                return;
            case 3:
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                KotlinChecks.checkNotNullParameter(popupWindow, "$popup");
                // Index 3, label 45s, delay 45 × 1000 = 45000 ms.
                prankSoundActivity.elapsedSeconds = 3;
                prankSoundActivity.getBinding().tvTime.setText("45s");
                prankSoundActivity.getBinding().cbLoop.setChecked(true);
                // Here looping is set before elapsedTime, unlike in options 1 and 2. Both are
                // written before the post, so the order does not change what is posted.
                prankSoundActivity.looping = true;
                prankSoundActivity.elapsedTime = 45000L;
                Handler handler4 = prankSoundActivity.handler;
                Runnable runnable6 = prankSoundActivity.progressRunnable;
                if (runnable6 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler4.removeCallbacks(runnable6);
                Runnable runnable7 = prankSoundActivity.progressRunnable;
                if (runnable7 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // postDelayed counts from this call, so a pick at time t gives a run near t +
                // 45000 ms.
                handler4.postDelayed(runnable7, prankSoundActivity.elapsedTime);
                popupWindow.dismiss();
                return;
            case 4:
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                KotlinChecks.checkNotNullParameter(popupWindow, "$popup");
                // Index 4 is labeled 1m rather than 60s.
                prankSoundActivity.elapsedSeconds = 4;
                prankSoundActivity.getBinding().tvTime.setText("1m");
                prankSoundActivity.getBinding().cbLoop.setChecked(true);
                prankSoundActivity.looping = true;
                // 1m is 60 × 1000 = 60000 ms.
                prankSoundActivity.elapsedTime = 60000L;
                Handler handler5 = prankSoundActivity.handler;
                Runnable runnable8 = prankSoundActivity.progressRunnable;
                if (runnable8 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler5.removeCallbacks(runnable8);
                Runnable runnable9 = prankSoundActivity.progressRunnable;
                if (runnable9 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // For 1m, the run is due 60000 ms after this call.
                handler5.postDelayed(runnable9, prankSoundActivity.elapsedTime);
                popupWindow.dismiss();
                return;
            case 5:
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                KotlinChecks.checkNotNullParameter(popupWindow, "$popup");
                prankSoundActivity.elapsedSeconds = 5;
                prankSoundActivity.getBinding().tvTime.setText("2m");
                prankSoundActivity.getBinding().cbLoop.setChecked(true);
                prankSoundActivity.looping = true;
                // 2m is 2 × 60000 = 120000 ms.
                prankSoundActivity.elapsedTime = 120000L;
                Handler handler6 = prankSoundActivity.handler;
                Runnable runnable10 = prankSoundActivity.progressRunnable;
                if (runnable10 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // If 1m was chosen 20000 ms earlier, its pending run is dropped here, and the 2m
                // delay starts over from this tap.
                handler6.removeCallbacks(runnable10);
                Runnable runnable11 = prankSoundActivity.progressRunnable;
                if (runnable11 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler6.postDelayed(runnable11, prankSoundActivity.elapsedTime);
                popupWindow.dismiss();
                return;
            // Any option above 5 lands here and gets 5 minutes, which is 5 × 60000 = 300000 ms.
            default:
                KotlinChecks.checkNotNullParameter(prankSoundActivity, "this$0");
                KotlinChecks.checkNotNullParameter(popupWindow, "$popup");
                // The default stores index 6 whatever option came in, so option 9 or -1 both store
                // 6.
                prankSoundActivity.elapsedSeconds = 6;
                prankSoundActivity.getBinding().tvTime.setText("5m");
                prankSoundActivity.getBinding().cbLoop.setChecked(true);
                prankSoundActivity.looping = true;
                prankSoundActivity.elapsedTime = 300000L;
                // From here on, the default follows option 1's steps with its own delay.
                Handler handler7 = prankSoundActivity.handler;
                Runnable runnable12 = prankSoundActivity.progressRunnable;
                if (runnable12 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler7.removeCallbacks(runnable12);
                Runnable runnable13 = prankSoundActivity.progressRunnable;
                if (runnable13 == null) {
                    KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                // At 300000 ms, this is the longest delay any option posts.
                handler7.postDelayed(runnable13, prankSoundActivity.elapsedTime);
                popupWindow.dismiss();
                return;
        }
    }
}
