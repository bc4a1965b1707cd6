package app.intro

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.camera.extensions.internal.sessionprocessor.AppState
import app.ads2.AdManager
import app.ads2.AdsManager
import app.audio.RecordState
import app.audio.WaveRecorder
import config.AdConfig
import com.elrovik.translator.cat.dog.prank.sound.R
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal
import com.elrovik.translator.cat.dog.prank.sound.activity.SelectAnimalActivityAnimal
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateProcessActivityAnimal
import viewutil.ViewUtils

/**
 * Each instance is bound to one action code, and a tap runs only that code's branch.
 */
class RecordClickListener(
    private val owner: PermissionDialogFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> owner.permissionDialog.dismiss()
            1 -> {
                // The result goes to the owner's launcher, not to this listener.
                owner.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }

            2 -> {
                // Flipping AppState.humanToAnimal also changes which of code 6 and the else branch launches animal
                // selection.
                AppState.humanToAnimal = !AppState.humanToAnimal
                owner.updateAnimalView()
            }

            3 -> {
                if (AppState.hasMicrophonePermission(owner.requireContext())) {
                    var recorder: WaveRecorder
                    try {
                        // The first tap starts recording and sets owner.isRecording to true. The next
                        // tap pauses and sets it back to false.
                        if (!owner.isRecording) {
                            owner.isRecording = true
                            owner.binding.btnSwitch.isEnabled = false
                            owner.binding.btnRecord.setImageResource(R.drawable.ic_pause)
                            ViewUtils.show(owner.binding.btnCancelRecord)
                            ViewUtils.show(owner.binding.btnDoneRecord)
                            recorder = owner.waveRecorder
                            // isPaused is cleared before startRecording. On resume the recorder is
                            // still initialized, so startRecording returns early and the running
                            // loop simply writes again.
                            recorder.isPaused = false
                            recorder.onStateChange?.invoke(RecordState.RECORDING)
                            recorder.startRecording()
                        } else {
                            owner.isRecording = false
                            owner.binding.btnSwitch.isEnabled = true
                            owner.binding.btnRecord.setImageResource(R.drawable.ic_play)
                            recorder = owner.waveRecorder
                            // Pausing leaves the recorder reading. The loop drops reads while
                            // isPaused is set.
                            recorder.isPaused = true
                            recorder.onStateChange?.invoke(RecordState.PAUSE)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // When AppState.hasMicrophonePermission returns false, the dialog's native slot is filled according to
                    // AdConfig.adType. Any other value leaves it empty.
                    owner.permissionDialog.show()
                    if (AdConfig.adType == "1") {
                        val parent =
                            owner.permissionDialogBinding.flNative
                        AdManager.showNativeFragment(owner.requireActivity(), parent, AdManager.interHolderFourth)

                    } else if (AdConfig.adType == "2") {
                        val parent =
                            owner.permissionDialogBinding.flNative
                        AdsManager.showNativeAdInFragment(owner.requireActivity(), parent, AdsManager.nativeHolderD)
                    }
                }
            }

            4 -> owner.resetRecordingUi()
            5 -> {
                // The recording is closed before the translate screen is opened with
                // owner.audioPath under "PATH". hostContext must be a MainActivityAnimal, or the
                // cast throws.
                owner.resetRecordingUi()
                (owner.hostContext as MainActivityAnimal).launcher.launch(
                    Intent(owner.hostContext, TranslateProcessActivityAnimal::class.java).putExtra(
                        "PATH",
                        owner.audioPath
                    )
                )
            }

            6 -> {
                // Code 6 launches only while AppState.humanToAnimal is true, and every other code only while it is
                // false.
                if (AppState.humanToAnimal) (owner.hostContext as MainActivityAnimal).launcher.launch(
                    Intent(owner.hostContext, SelectAnimalActivityAnimal::class.java)
                )
            }

            else -> if (!AppState.humanToAnimal) (owner.hostContext as MainActivityAnimal).launcher.launch(
                Intent(owner.hostContext, SelectAnimalActivityAnimal::class.java)
            )
        }
    }
}
