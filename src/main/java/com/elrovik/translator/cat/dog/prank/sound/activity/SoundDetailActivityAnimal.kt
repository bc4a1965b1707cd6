/*
 * Shows and plays the sounds of one animal type, chosen by the "type" extra, with a drop-down
 * popup for switching animals. BaseActivity supplies binding from SoundDetailBindingInflater and
 * calls the init hooks. initData reads the type and creates the audio manager, volume receiver and
 * progressRunnable; initViews fills the title, sound list and popup; setupListeners binds the
 * volume bar and the shared click handlers. soundModel is the sound playSound plays, and
 * loadSoundList resets it to the first sound of animalType. The single mediaPlayer is rebuilt by
 * playSound and released in onPause and onBackPressed.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity

import app.ui.list.DropDownAdapter
import app.ui.list.SoundAdapter
import app.ads2.AdManager
import app.ads2.AdsManager
import android.content.IntentFilter
import android.content.res.Resources
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.b_2
import androidx.camera.extensions.internal.sessionprocessor.AppState
import base.BaseActivity
import com.jakewharton.rxbinding4.view.clicks
import com.elrovik.translator.cat.dog.prank.sound.R
import com.dktlib.ironsourcelib.AppOpenManager
import com.facebook.appevents.SoundCatalog
import com.facebook.internal.VolumeChangeReceiver
import config.AdConfig
import databinding.AnimalPopupBinding
import databinding.SoundDetailBinding
import java.util.concurrent.TimeUnit
import model.AnimalSound
import model.AnimalType
import model.SoundTypeSelection
import app.ui.ActivityActionHandler
import app.ui.MediaCompletionListener
import app.ui.SoundDetailBindingInflater
import app.ui.SoundDetailClickListener
import app.ui.SoundDetailDismissListener
import app.ui.DropDownBindingFactory
import app.ui.SoundSelectionHandler
import app.ui.VolumeSeekBarListener
import viewutil.ViewUtils

/**
 * initData must run before setupListeners, which reads audioManager and volumeChangeReceiver, and
 * before playSound, which needs progressRunnable.
 */
@Suppress("UNCHECKED_CAST")
class SoundDetailActivityAnimal : BaseActivity<SoundDetailBinding>(
    SoundDetailBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> SoundDetailBinding
) {

    /**
     * Created in initViews with the popup binding's root as its content;
     * SoundDetailDismissListener handles its dismissal.
     */
    @JvmField var popupWindow: PopupWindow? = null
    /**
     * Built once on first access; initViews reads it twice and gets the same binding both times,
     * so the adapter goes into the view the popup shows.
     */
    val popupBindingLazy = lazy(DropDownBindingFactory(this, 0))
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * A single adapter instance, reused by every loadSoundList call.
     */
    val soundAdapterLazy = lazy { SoundAdapter() }
    lateinit var progressRunnable: b_2
    lateinit var soundModel: AnimalSound
    @JvmField val handler = Handler()
    lateinit var audioManager: AudioManager
    /**
     * Applied as isLooping to each player that playSound creates.
     */
    @JvmField var looping: Boolean = false
    /**
     * Both counters restart at zero on each playSound.
     */
    @JvmField var elapsedTime = 0L
    @JvmField var elapsedSeconds = 0
    lateinit var animalAdapter: DropDownAdapter
    /**
     * Stays DOG until initData replaces it with the type from the intent.
     */
    @JvmField var animalType = AnimalType.DOG
    lateinit var volumeChangeReceiver: VolumeChangeReceiver

    companion object {
        const val defaultIndex = 0
    }

    override fun initData() {
        AppState.logEvent(this, "play_sounds_screen")
        // The "type" extra is required: without it the cast of null to SoundTypeSelection throws
        // and the screen fails to start.
        val serializableExtra = intent.getSerializableExtra("type") as SoundTypeSelection
        animalType = serializableExtra.type
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        volumeChangeReceiver = VolumeChangeReceiver(binding.sbVolume)
        progressRunnable = b_2(this@SoundDetailActivityAnimal, 29)
    }

    override fun initViews() {
        updateTitle()
        loadSoundList()
        binding.tabSelected.isSelected = true

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        // Width is the full screen width in pixels, and height is 350 dp converted with the system
        // density; for example, 350 × 2.75 = 962.5, truncated to 962 px. The final true makes the
        // window focusable.
        popupWindow = PopupWindow(
            (popupBindingLazy.value as AnimalPopupBinding).root,
            screenWidth,
            (350 * Resources.getSystem().displayMetrics.density).toInt(),
            true
        )

        // The animal list's SoundSelectionHandler differs from the sound list's only in its second
        // argument, 1 here against 0 in loadSoundList.
        animalAdapter = DropDownAdapter(this, SoundSelectionHandler(this, 1)).apply {
            items.clear()
            items.addAll(SoundCatalog.animals())
        }

        (popupBindingLazy.value as AnimalPopupBinding).rvPopup.adapter = animalAdapter
    }

    override fun onDataReady() {
    }

    override fun setupListeners() {
        // The seek bar shares the music stream's scale, so progress is the stream volume index
        // directly.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.sbVolume.max = maxVolume
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.sbVolume.progress = currentVolume
        binding.sbVolume.setOnSeekBarChangeListener(VolumeSeekBarListener(this, 1))
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // Paired with unregisterReceiver in onDestroy, which throws if this registration never
        // happened.
        registerReceiver(volumeChangeReceiver, filter)

        // The second argument selects the action each shared listener performs
        binding.btnBack.setOnClickListener(SoundDetailClickListener(this, 0))
        binding.btnRepeat.setOnClickListener(SoundDetailClickListener(this, 1))
        binding.btnPrev.setOnClickListener(SoundDetailClickListener(this, 2))
        // Both throttled buttons accept at most one click per 500 ms window: clicks at 0, 300 and
        // 550 ms are handled at 0 and 550.
        binding.btnActionSound.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ActivityActionHandler(this, 0))
        binding.btnPlay.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ActivityActionHandler(this, 1))
        binding.timerSwitch.setOnClickListener(SoundDetailClickListener(this, 3))
        binding.btnNext.setOnClickListener(SoundDetailClickListener(this, 4))
        binding.btnClose.setOnClickListener(SoundDetailClickListener(this, 5))
        popupWindow?.setOnDismissListener(SoundDetailDismissListener(this))

    }

    /**
     * Resets the selection to the first sound of animalType. The list returned by SoundCatalog.animalSounds must not
     * be empty, otherwise indexing at defaultIndex throws.
     */
    fun loadSoundList() {
        soundAdapterLazy.value.apply {
            listener = SoundSelectionHandler(this@SoundDetailActivityAnimal, 0)
            // selectedPosition 0 matches defaultIndex, so the highlighted item is the sound set as
            // soundModel and shown on btnActionSound.
            selectedPosition = 0
            soundModel = SoundCatalog.animalSounds(animalType)[defaultIndex]
            binding.btnActionSound.setImageResource(soundModel.imageRes)

            // Items are replaced rather than appended, so switching animal leaves only the new
            // type's sounds; reassigning the adapter to rvSounds rebinds the list.
            items.clear()
            items.addAll(SoundCatalog.animalSounds(animalType))
            binding.rvSounds.adapter = this
        }
    }

    override fun onBackPressed() {
        // The release and callback removal are wrapped so that a failure there, such as
        // progressRunnable not yet being set, still lets back navigation run.
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            handler.removeCallbacks(progressRunnable)
        } catch (ex: Exception) {
        }
        // Back handling continues through the dispatcher once the player is gone.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // A playing or paused player is released; play builds a new one.
        if (mediaPlayer != null) {
            // The play icon and paused animation are restored before release, so the controls
            // match the stopped state.
            resetPlayButton()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(volumeChangeReceiver)
    }

    override fun onResume() {
        onBaseResume()
        // Unlike PrankSoundActivity, the banner loads on every resume, with no AppOpenManager
        // check.
        loadBannerAd()
        AppOpenManager.e().b(SoundDetailActivityAnimal::class.java)
    }

    fun loadBannerAd() {
        // animalBannerType chooses the path: "1" and "2" place a native ad in flBanner and hide
        // line, "3" to "5" show line and then pass flBanner and line to a banner loader, and any
        // other value hides both.
        when (AdConfig.animalBannerType) {
            "1" -> {
                ViewUtils.hide(binding.line)
                AdManager.showNativeAd(this, binding.flBanner, AdManager.interHolderSixth)
            }

            "2" -> {
                ViewUtils.hide(binding.line)
                AdsManager.showNativeAd(this, binding.flBanner, AdsManager.nativeHolderF)
            }
            "3" -> {
                ViewUtils.show(binding.line)
                AdManager.loadBannerAd(
                    this@SoundDetailActivityAnimal,
                    AdManager.bannerHolderFourth, binding.flBanner, binding.line
                )
            }

            "4" -> {
                ViewUtils.show(binding.line)
                AdManager.loadBannerWithId(
                    this@SoundDetailActivityAnimal,
                    AdManager.bannerTestId, binding.flBanner, binding.line
                )
            }

            "5" -> {
                ViewUtils.show(binding.line)
                AdsManager.loadBannerAd(
                    this@SoundDetailActivityAnimal,
                    AdsManager.bannerHolderD, binding.flBanner, binding.line
                )
            }

            else -> {
                ViewUtils.hide(binding.flBanner)
                ViewUtils.hide(binding.line)
            }
        }
    }

    fun playSound() {
        try {
            if (mediaPlayer != null) {
                // This log line is written only when a previous player exists and is being
                // replaced.
                Log.d("TAG13223232", "playSound: " + soundModel.soundRes)
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            // create returns null when the resource cannot be prepared, and the safe calls below
            // then skip; exceptions from any step are caught and dropped.
            mediaPlayer = MediaPlayer.create(this, soundModel.soundRes)
            mediaPlayer?.start()
            elapsedTime = 0L
            elapsedSeconds = 0
            // Each new sound starts with the timer label at off and no pending progressRunnable
            // post.
            binding.timerText.text = getString(R.string.off)
            handler.removeCallbacks(progressRunnable)
            mediaPlayer?.isLooping = looping
            mediaPlayer?.setOnCompletionListener(MediaCompletionListener(this, 1))
        } catch (ex: Exception) {
        }
    }

    /**
     * Paired with showPauseButton: each sets the play or pause icon and pauses or starts the
     * playerControl animation in the same call, so icon and animation stay in step.
     */
    fun resetPlayButton() {
        binding.playerControl.pauseAnimation()
        binding.btnPlay.setImageResource(R.drawable.play)
    }

    fun showPauseButton() {
        binding.playerControl.playAnimation()
        binding.btnPlay.setImageResource(R.drawable.pause)
    }

    fun updateTitle() {
        // Each animal type sets a matching name string and picture, so the header reflects the
        // animalType read in initData.
        when (animalType) {
            AnimalType.DOG -> {
                binding.tvAnimalName.text = getString(R.string.dog)
                binding.ivAnimal.setImageResource(R.drawable.dog)
            }

            AnimalType.CAT -> {
                binding.tvAnimalName.text = getString(R.string.cat)
                binding.ivAnimal.setImageResource(R.drawable.cat)
            }

            AnimalType.HAMSTER -> {
                binding.tvAnimalName.text = getString(R.string.hamster)
                binding.ivAnimal.setImageResource(R.drawable.hamster)
            }

            AnimalType.PARROT -> {
                binding.tvAnimalName.text = getString(R.string.parrot)
                binding.ivAnimal.setImageResource(R.drawable.parrot)
            }
        }
    }
}
