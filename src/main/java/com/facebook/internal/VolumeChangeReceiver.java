/*
 * Reads the music volume fresh on each broadcast instead of taking it from the intent's extras,
 * and writes it straight into the bar it was built with.
 */
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * The app's volume receiver (not the Facebook SDK): registered for
 * "android.media.VOLUME_CHANGED_ACTION", it moves the volume bar to the music stream's volume
 * whenever the volume changes outside the bar (hardware keys, the volume buttons).
 */
public final class VolumeChangeReceiver extends BroadcastReceiver {
    public final SeekBar seekBar;

    public VolumeChangeReceiver(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // setProgress clamps to the bar's range, so the bar tracks the stream only if its max
        // equals the stream's maximum. For example, with max 15, a volume of 7 puts the thumb just
        // under halfway.
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
