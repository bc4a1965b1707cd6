/*
 * Runs the given recorder's streaming loop when invoked as a suspend function.
 */
package app.audio

internal class RecordingLoopCoroutine(private val recorder: WaveRecorder) {
    suspend operator fun invoke() {
        recorder.streamToFile()
    }
}
