/*
 * A one-argument callback for a PermissionDialogFragment that updates its tvTime view. In timer
 * mode the text changes only while the fragment's isRecording flag is set. The other mode logs
 * each state name and resets the text to "00:00" only on STOP.
 */
package app.intro;

import android.util.Log;

import app.audio.RecordState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * In mode 0 the argument is an elapsed time in whole seconds. In any other mode it is a
 * RecordState. Both modes return Unit.INSTANCE.
 */
public final class RecorderStateHandler extends Lambda implements Function1 {
    public final int mode;
    public final PermissionDialogFragment fragment;

    public RecorderStateHandler(PermissionDialogFragment fragment, int mode) {
        // Declares the arity of the Kotlin lambda as one argument.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        Unit result = Unit.INSTANCE;
        int mode = this.mode;
        PermissionDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                long totalSeconds = ((Number) param).longValue();
                // For example, 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, which is shown as
                // "02:05". Past 99 minutes the minute field grows beyond two digits.
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                String timeFormatted = String.format("%02d:%02d", minutes, seconds);
                if (fragment.isRecording) {
                    fragment.binding.tvTime.setText(timeFormatted);
                }
                return result;
            }
            default: {
                RecordState recorderState = (RecordState) param;
                Log.d("STATEEEE", recorderState.name());
                if (recorderState == RecordState.STOP) {
                    fragment.binding.tvTime.setText("00:00");
                }
                return result;
            }
        }
    }
}
