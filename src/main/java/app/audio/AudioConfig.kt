package app.audio

import android.media.AudioFormat

/**
 * The format WaveRecorder records in and writes into the WAV header: 16 kHz, mono, 16-bit PCM.
 */
class AudioConfig(
    val sampleRate: Int = 16000,
    val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    val encoding: Int = AudioFormat.ENCODING_PCM_16BIT
)
