/*
 * Three plain constants carrying no data, so a listener tells states apart by identity, for
 * example in a when.
 */
package app.audio

/**
 * What the recorder is doing, as reported through WaveRecorder.onStateChange.
 */
enum class RecordState {
    RECORDING,
    PAUSE,
    STOP
}
