/*
 * Plays one prank sound at a time from a list. The sound is chosen by an index passed in the
 * intent, with previous, next, loop, timer and play controls and a horizontal strip of all sounds.
 * onCreate resolves soundItem from soundList at position and shows its name and image. It then
 * binds the volume seek bar to the music stream, registers a receiver for volume changes, wires
 * the shared click listeners and builds the adapter. playSound replaces mediaPlayer with a new
 * player for the current soundItem, and onPause and onBackPressed stop and release it, so no
 * player outlives the visible screen.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity

import app.ui.list.PrankSoundSmallAdapter
import app.ads2.AdManager
import app.ads2.AdsManager
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import androidx.activity.b_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.elrovik.translator.cat.dog.prank.sound.R
import com.dktlib.ironsourcelib.AppOpenManager
import com.facebook.internal.VolumeChangeReceiver
import config.AdConfig
import bindings.PrankSoundBinding
import java.util.concurrent.TimeUnit
import model.PrankSoundItem
import app.ui.ActivityActionHandler
import app.ui.ActivityHolder
import app.ui.ActivityStubClickListener
import app.ui.BaseSoundActivity
import app.ui.MediaCompletionListener
import app.ui.PrankSoundBindingFactory
import app.ui.PrankSoundClickListener
import app.ui.VolumeSeekBarListener
import viewutil.ViewUtils

class PrankSoundActivity : BaseSoundActivity() {
    /**
     * The binding is built on first access to binding, which onCreate makes before setContentView.
     */
    val bindingLazy = lazy(PrankSoundBindingFactory(this, 0))
    val binding get() = bindingLazy.value as PrankSoundBinding
    /**
     * Sound currently shown and played; onCreate sets it from soundList[position].
     */
    @JvmField var soundItem: PrankSoundItem? = null
    /**
     * Index of soundItem in soundList; onCreate also uses it as the adapter's selectedPosition and
     * the initial scroll target.
     */
    @JvmField var position = 0
    lateinit var audioManager: AudioManager
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField val handler = Handler()
    lateinit var progressRunnable: b_2
    /**
     * Applied as isLooping to every player that playSound creates.
     */
    @JvmField var looping: Boolean = false
    /**
     * Both counters restart at zero each time playSound starts a sound.
     */
    @JvmField var elapsedTime = 0L
    @JvmField var elapsedSeconds = 0
    @JvmField var adapter: PrankSoundSmallAdapter? = null
    val soundListLazy = lazy(PrankSoundBindingFactory(this, 1))

    @Suppress("UNCHECKED_CAST")
    val soundList: ArrayList<PrankSoundItem> get() = soundListLazy.value as ArrayList<PrankSoundItem>
    lateinit var volumeChangeReceiver: VolumeChangeReceiver

    companion object {
        const val initialPosition = 0
    }

    /**
     * onPause calls this when it releases a player, so the button shows play again once the sound
     * has stopped.
     */
    fun resetPlayButton() {
        binding.btnPlay.setImageResource(R.drawable.play)
    }

    /**
     * Replaces the player with a fresh one for soundItem. A playing or paused player is stopped
     * and released first, so the previous sound does not continue under the new one.
     */
    fun playSound() {
        // Exceptions from any step, including a null soundItem hitting !!, are caught and dropped,
        // and the steps after the failing one are skipped.
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            // MediaPlayer.create returns null if the resource cannot be prepared, and the safe
            // calls below then do nothing.
            mediaPlayer = MediaPlayer.create(this, soundItem!!.soundRes)
            mediaPlayer?.start()

            // The timer label goes back to the off string and any pending progressRunnable post is
            // removed, so a timer from the previous sound does not carry over.
            elapsedTime = 0L
            elapsedSeconds = 0
            binding.tvTime.text = getString(R.string.off)
            handler.removeCallbacks(progressRunnable)
            mediaPlayer?.isLooping = looping
            mediaPlayer?.setOnCompletionListener(MediaCompletionListener(this, 0))
        } catch (ex: Exception) {
        }
    }

    fun loadBannerAd() {
        // prankBannerType picks the ad path: "1" and "2" fill flBanner with a native ad and hide
        // the divider line, "3" to "5" hand both flBanner and line to a banner loader, and any
        // other value hides both views.
        when (AdConfig.prankBannerType) {
            "1" -> {
                ViewUtils.hide(binding.line)
                AdManager.showNativeAd(this, binding.flBanner, AdManager.interHolderSeventh)
            }

            "2" -> {
                ViewUtils.hide(binding.line)
                AdsManager.showNativeAd(this, binding.flBanner, AdsManager.nativeHolderG)
            }
            "3" -> {
                AdManager.loadBannerAd(
                    this@PrankSoundActivity,
                    AdManager.bannerHolderFifth, binding.flBanner, binding.line
                )
            }

            "4" -> {
                AdManager.loadBannerWithId(
                    this@PrankSoundActivity,
                    AdManager.nativeTestId, binding.flBanner, binding.line
                )
            }

            "5" -> {
                AdsManager.loadBannerAd(
                    this@PrankSoundActivity,
                    AdsManager.bannerHolderE, binding.flBanner, binding.line
                )
            }

            else -> {
                ViewUtils.hide(binding.flBanner)
                ViewUtils.hide(binding.line)
            }
        }
    }

    fun updateSoundInfo() {
        // With soundItem null, name.toString() yields the text "null" and the image is left as it
        // was.
        binding.tvName.text = soundItem?.name.toString()
        soundItem?.let { binding.ivSound.setImageResource(it.imageRes) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing "position" extra selects index 0; a value outside soundList's range makes the
        // lookup throw.
        position = intent.getIntExtra("position", initialPosition)
        soundItem = soundList[position]
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        volumeChangeReceiver = VolumeChangeReceiver(binding.sbVolume)

        updateSoundInfo()
        // The seek bar uses the music stream's own scale, so progress equals the stream volume
        // index; for example, max 15 with current 7 puts the thumb near the middle.
        binding.sbVolume.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.sbVolume.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.sbVolume.setOnSeekBarChangeListener(
            VolumeSeekBarListener(this@PrankSoundActivity, 0)
        )
        // Registered here and unregistered in onDestroy; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay paired.
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        registerReceiver(volumeChangeReceiver, filter)
        // The second argument selects the action each shared listener performs
        binding.btnPrev.setOnClickListener(PrankSoundClickListener(this@PrankSoundActivity, 0))
        binding.btnNext.setOnClickListener(PrankSoundClickListener(this@PrankSoundActivity, 1))
        binding.viewFrame.setOnClickListener(ActivityStubClickListener(2))
        binding.btnLoop.setOnClickListener(PrankSoundClickListener(this@PrankSoundActivity, 2))
        // throttleFirst passes the first click in each 500 ms window and drops the rest: taps at
        // 0, 200 and 600 ms run the handler at 0 and 600.
        binding.btnPlay.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ActivityActionHandler(this@PrankSoundActivity, 2))
        binding.cbLoop.setOnClickListener(PrankSoundClickListener(this@PrankSoundActivity, 3))
        binding.btnTime.setOnClickListener(PrankSoundClickListener(this@PrankSoundActivity, 4))

        val holder = ActivityHolder(this)
        // The adapter gets every sound, marks the current one as selected and redraws in full; the
        // strip then scrolls so the selected item is visible.
        adapter = PrankSoundSmallAdapter(this@PrankSoundActivity, holder).apply {
            items.clear()
            items.addAll(soundList)
            selectedPosition = position
            notifyDataSetChanged()
        }
        binding.rvSounds.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvSounds.adapter = adapter
        binding.rvSounds.scrollToPosition(position)
        // progressRunnable is lateinit. Reading it in playSound or onBackPressed before this line
        // would throw UninitializedPropertyAccessException.
        progressRunnable = b_2(this, 28)

    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops and releases the player and restores the play icon, so
        // nothing is heard after returning until playSound runs again.
        if (mediaPlayer != null) {
            resetPlayButton()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner slot is reloaded whenever the screen comes back,
        // except while AppOpenManager.e().o is true.
        if (!AppOpenManager.e().o) {
            loadBannerAd()
        }
    }

    override fun onStop() {
        super.onStop()
        // viewFrame is hidden once the activity is no longer visible, so it is not showing when
        // the user returns.
        ViewUtils.hide(binding.viewFrame)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(volumeChangeReceiver)
    }

    /**
     * The player is released and the pending progressRunnable removed before leaving, so neither
     * sound nor callbacks continue after the screen closes.
     */
    override fun onBackPressed() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        handler.removeCallbacks(progressRunnable)
        super.onBackPressed()
    }
}
