/*
 * Sends seek bar progress to a target chosen by the type number: the music stream volume through
 * an AudioManager for types 0 and 1, or a WhistleFragment's label and audio stream for any other
 * value. Only progress changes are handled; the touch callbacks do nothing.
 */
package app.ui;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;

import app.intro.WhistleFragment;
import app.audio.AudioStream;
import checks.KotlinChecks;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Cast on each change to the class that type expects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;
    public final int type;

    public VolumeSeekBarListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                PrankSoundActivity prankSoundActivity = (PrankSoundActivity) obj;
                AudioManager audioManager = prankSoundActivity.audioManager;
                if (audioManager != null) {
                    // Flags 0 means no volume UI is shown.
                    // Progress is passed unscaled as the volume index.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                    return;
                } else {
                    KotlinChecks.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }
            case 1:
                // Same as type 0 for a SoundDetailActivityAnimal, including the throw when
                // audioManager was never set.
                SoundDetailActivityAnimal soundDetailActivityAnimal = (SoundDetailActivityAnimal) obj;
                AudioManager audioManager2 = soundDetailActivityAnimal.audioManager;
                if (audioManager2 != null) {
                    audioManager2.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                    return;
                } else {
                    KotlinChecks.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }
            default:
                ((WhistleFragment) obj)
                        .getBinding().tvCurrentHz.setText(i + "HZ");
                AudioStream audioStream = ((WhistleFragment) obj).audioStream;
                // With no stream, only the label changes and the value is not kept for a later
                // stream.
                if (audioStream != null) {
                    audioStream.volume = i;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
