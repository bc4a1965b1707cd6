/*
 * Records microphone PCM into a file and finishes it as a WAV file. startRecording opens an
 * AudioRecord and launches an IO coroutine that appends each read buffer after a 44-byte blank
 * header. stopRecording clears isRecording, waits for that coroutine to close the file, releases
 * the recorder and writes the real header over the blank bytes.
 */
package app.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.facebook.login.w_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WaveRecorder(private val filePath: String) {

    var onStateChange: ((RecordState) -> Unit)? = null
    // Called on the main thread with the whole seconds recorded so far.
    var onError: ((Long) -> Unit)? = null

    @Volatile private var isRecording = false
    /**
     * Read by the loop on an IO thread and set from the UI; while it is true, reads continue but
     * their bytes are dropped.
     */
    @Volatile var isPaused = false
    /**
     * Kept so stopRecording can join the loop before measuring the file.
     */
    private var loop: Job? = null
    private var channelCount = 2

    private lateinit var audioRecorder: AudioRecord
    private val config = AudioConfig() // chứa sampleRate, channelConfig, encoding

    /**
     * Runs until isRecording turns false, posting one progress update per buffer read, even while
     * paused.
     */
    suspend fun streamToFile() {
        val buffer = ByteArray(
            AudioRecord.getMinBufferSize(
                config.sampleRate,
                config.channelConfig,
                config.encoding
            )
        )

        val f = File(filePath)
        val out = FileOutputStream(f)
        // Room for the header that stopRecording writes over these 44 bytes.
        out.write(ByteArray(44))

        while (isRecording) {
            val read = audioRecorder.read(buffer, 0, buffer.size)
            if (read <= 0) continue

            // Nếu đang pause → bỏ dữ liệu, KHÔNG ghi ra file
            if (!isPaused) {
                out.write(buffer, 0, read)
            }

            // Elapsed seconds use integer division: at 44100 Hz a 88244-byte file gives (88244 -
            // 44) / 88200 = 1.
            GlobalScope.launch(Dispatchers.Main) {
                // 16-bit mono: two bytes a sample.
                onError?.invoke((f.length() - 44) / (config.sampleRate * 2L))
            }
        }

        out.close()
    }


    fun startRecording() {
        // A recorder still in STATE_INITIALIZED makes a repeated start do nothing; a released one
        // is no longer initialized, so a new one is built.
        if (::audioRecorder.isInitialized && audioRecorder.state == AudioRecord.STATE_INITIALIZED) return

        audioRecorder = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            config.sampleRate,
            config.channelConfig,
            config.encoding,
            AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.encoding)
        )

        if (config.channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
            channelCount = 4
        }

        audioRecorder.audioSessionId

        // Set before the loop is launched, or its while check would end it at once.
        isRecording = true
        audioRecorder.startRecording()
        onStateChange?.invoke(RecordState.RECORDING)

        // COROUTINE LOOP
        loop = GlobalScope.launch(Dispatchers.IO) {
            RecordingLoopCoroutine(this@WaveRecorder).invoke()
        }
    }

    fun stopRecording() {
        // Returns early if start was never called or the recorder was already released.
        if (!::audioRecorder.isInitialized || audioRecorder.state != AudioRecord.STATE_INITIALIZED) return

        isRecording = false
        isPaused = false
        // The loop writes its last buffer and closes the file before the header is sized.
        runBlocking { loop?.join() }

        audioRecorder.stop()
        audioRecorder.release()

        val wav = w_2(filePath, config)

        val file = File(wav.c as String)
        // 1 for a mono config, 2 for any other channel setting.
        val channels =
            if (
                (wav.d as AudioConfig).channelConfig == AudioFormat.CHANNEL_IN_MONO
            ) 1
            else 2
        val sampleRate = (wav.d as AudioConfig).sampleRate

        val bitsPerSample = when ((wav.d as AudioConfig).encoding) {
            AudioFormat.ENCODING_PCM_16BIT -> 16
            AudioFormat.ENCODING_PCM_8BIT -> 8
            else -> 16
        }

        // For 44100 Hz stereo 16-bit: 44100 * 2 * 16 / 8 = 176400 bytes per second.
        val byteRate = sampleRate * channels * bitsPerSample / 8

        // A 1,000,044-byte file gives 1,000,000 data bytes; totalDataLen adds the 36 header bytes
        // after the RIFF size field, giving 1,000,036.
        val totalAudioLen = FileInputStream(file).use { it.channel.size() } - 44
        val totalDataLen = totalAudioLen + 36

        // Fields are little-endian: fmt size 16, format 1 (PCM), channels, sample rate, byte rate,
        // block align (4 for stereo 16-bit), bits per sample.
        val header = byteArrayOf(
            'R'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(), 'F'.code.toByte(),

            (totalDataLen and 0xff).toByte(),
            (totalDataLen shr 8 and 0xff).toByte(),
            (totalDataLen shr 16 and 0xff).toByte(),
            (totalDataLen shr 24 and 0xff).toByte(),

            'W'.code.toByte(), 'A'.code.toByte(), 'V'.code.toByte(), 'E'.code.toByte(),
            'f'.code.toByte(), 'm'.code.toByte(), 't'.code.toByte(), ' '.code.toByte(),

            16, 0, 0, 0,
            1, 0,
            channels.toByte(), 0,

            (sampleRate and 0xff).toByte(),
            (sampleRate shr 8 and 0xff).toByte(),
            (sampleRate shr 16 and 0xff).toByte(),
            (sampleRate shr 24 and 0xff).toByte(),

            (byteRate and 0xff).toByte(),
            (byteRate shr 8 and 0xff).toByte(),
            (byteRate shr 16 and 0xff).toByte(),
            (byteRate shr 24 and 0xff).toByte(),

            (channels * bitsPerSample / 8).toByte(), 0,
            bitsPerSample.toByte(), 0,

            'd'.code.toByte(), 'a'.code.toByte(), 't'.code.toByte(), 'a'.code.toByte(),

            (totalAudioLen and 0xff).toByte(),
            (totalAudioLen shr 8 and 0xff).toByte(),
            (totalAudioLen shr 16 and 0xff).toByte(),
            (totalAudioLen shr 24 and 0xff).toByte()
        )

        // Ghi đè 44 byte đầu của file bằng header WAV
        val raf = RandomAccessFile(File(wav.c as String), "rw")
        // Mode rw does not truncate, so only the first 44 bytes are rewritten and the audio stays
        // intact.
        raf.seek(0)
        raf.write(header)
        raf.close()

        onStateChange?.invoke(RecordState.STOP)
    }

}
