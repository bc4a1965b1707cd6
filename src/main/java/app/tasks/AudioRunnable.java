/*
 * Synthesizes the tone on whatever thread calls run. Each run creates one streaming AudioTrack,
 * fills it buffer by buffer from a phase carried across buffers, and releases it in finally even
 * if a write throws. The loop checks the static AudioStream.running before each buffer, so
 * clearing that flag stops playback after the current buffer is written.
 */
package app.tasks;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.audio.AudioStream;

/**
 * The dog whistle's tone thread: writes a sine wave at the stream's frequency to a 48 kHz mono
 * 16-bit AudioTrack until AudioStream.running is cleared, then stops and releases the track.
 */
public final class AudioRunnable implements Runnable {
    private static final int SAMPLE_RATE = 48000;
    private final int bufferSize;
    private final AudioStream stream;

    public AudioRunnable(int bufferSize, AudioStream stream) {
        this.bufferSize = bufferSize;
        this.stream = stream;
    }

    @Override
    public void run() {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        // bufferSize / 2 * 2 rounds down to an even byte count so that every 16-bit sample gets
        // both bytes; for example, 4097 becomes 4096.
        byte[] buffer = new byte[bufferSize / 2 * 2];
        double phase = 0;
        try {
            track.play();
            while (AudioStream.running) {
                // The frequency is read per buffer, so moving the slider retunes the playing tone.
                double step = 2 * Math.PI * stream.volume / SAMPLE_RATE;
                for (int i = 0; i < buffer.length; i += 2) {
                    short sample = (short) (Math.sin(phase) * Short.MAX_VALUE);
                    // Bytes go in little-endian order, low byte first; for example, sample 0x1234
                    // writes 0x34 and then 0x12.
                    buffer[i] = (byte) sample;
                    buffer[i + 1] = (byte) (sample >> 8);
                    phase = (phase + step) % (2 * Math.PI);
                }
                track.write(buffer, 0, buffer.length);
            }
            track.stop();
        } finally {
            track.release();
        }
    }
}
