/*
 * One-argument function bound to the sound detail screen that reacts to a pick from its lists.
 * Mode 0 takes an AnimalSound and switches the current sound. Any other mode takes a
 * SoundTypeSelection, switches the animal type, reloads the sound list, marks the new type in the
 * drop-down adapter and closes the popup. Both paths clear the timer text, the elapsed counters,
 * the loop flag and checkbox, and remove the pending progress runnable from the screen's handler.
 * Nothing changes unless AdManager.adShowing is true, and Unit is returned either way.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.PopupWindow;

import androidx.activity.b_2;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;

import app.ui.list.DropDownAdapter;
import app.ads2.AdManager;
import checks.KotlinChecks;
import kotlin.Unit;
import databinding.SoundDetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.AnimalSound;
import model.AnimalType;
import model.SoundTypeSelection;

public final class SoundSelectionHandler extends Lambda implements Function1 {
    // 0 handles a picked sound, anything else a picked animal type
    public final int mode;
    public final SoundDetailActivityAnimal activity;

    public SoundSelectionHandler(SoundDetailActivityAnimal activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SoundDetailActivityAnimal activity = this.activity;
        switch (mode) {
            case 0:
                // Cast without a check, so an item of another type throws ClassCastException.
                AnimalSound animalSound = (AnimalSound) item;
                KotlinChecks.checkNotNullParameter(animalSound, "it");
                if (AdManager.adShowing) {
                    MediaPlayer player = activity.mediaPlayer;
                    // Only a player that is currently playing is stopped, released and cleared
                    // here; a paused player is left in place while the new sound is stored.
                    if (player != null && player.isPlaying()) {
                        MediaPlayer playerToStop = activity.mediaPlayer;
                        if (playerToStop != null) {
                            playerToStop.stop();
                        }
                        MediaPlayer playerToRelease = activity.mediaPlayer;
                        if (playerToRelease != null) {
                            playerToRelease.release();
                        }
                        // Nulling the field after release keeps later code from using the released
                        // player.
                        activity.mediaPlayer = null;
                    }
                    // The new sound is stored before the button icon is set from its imageRes.
                    activity.soundModel = animalSound;
                    activity.resetPlayButton();
                    ((SoundDetailBinding) activity.getBinding()).btnActionSound.setImageResource(animalSound.imageRes);
                    // Both counters are zeroed and the timer text set to the off string, so the
                    // new sound starts with no timer running.
                    activity.elapsedSeconds = 0;
                    SoundDetailBinding soundDetailBinding = (SoundDetailBinding) activity.getBinding();
                    String offText = activity.getString(R.string.off);
                    soundDetailBinding.timerText.setText(offText);
                    activity.elapsedTime = 0L;
                    activity.looping = false;
                    ((SoundDetailBinding) activity.getBinding()).timerSwitch.setChecked(false);
                    Handler handler = activity.handler;
                    b_2 runnable = activity.progressRunnable;
                    // An unset progressRunnable ends in throw null. The resets above have already
                    // run at that point, but removeCallbacks and the banner load do not.
                    if (runnable == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    // Removes any queued posts of the runnable so that the one scheduled for the
                    // previous sound does not fire again.
                    handler.removeCallbacks(runnable);
                    // A fresh banner is requested each time a sound is picked.
                    activity.loadBannerAd();
                }
                return unit;
            default:
                // Cast without a check; the parameter name reported for a null item is type.
                SoundTypeSelection soundTypeSelection = (SoundTypeSelection) item;
                KotlinChecks.checkNotNullParameter(soundTypeSelection, "type");
                if (AdManager.adShowing) {
                    // The new type is stored on the screen first, then the title and sound list
                    // are refreshed.
                    AnimalType animalType = soundTypeSelection.type;
                    activity.animalType = animalType;
                    activity.updateTitle();
                    activity.loadSoundList();
                    MediaPlayer currentPlayer = activity.mediaPlayer;
                    // Unlike mode 0, this path stops and releases any existing player, playing or
                    // paused.
                    if (currentPlayer != null) {
                        // Here the play button is reset before a playing or paused player stops
                        // and is released.
                        activity.resetPlayButton();
                        MediaPlayer stoppingPlayer = activity.mediaPlayer;
                        if (stoppingPlayer != null) {
                            stoppingPlayer.stop();
                        }
                        MediaPlayer releasingPlayer = activity.mediaPlayer;
                        if (releasingPlayer != null) {
                            releasingPlayer.release();
                        }
                    }
                    // Cleared even when no player existed, so the field is always null after a
                    // type change.
                    activity.mediaPlayer = null;
                    activity.elapsedSeconds = 0;
                    SoundDetailBinding detailBinding = (SoundDetailBinding) activity.getBinding();
                    String offLabel = activity.getString(R.string.off);
                    detailBinding.timerText.setText(offLabel);
                    activity.elapsedTime = 0L;
                    activity.looping = false;
                    ((SoundDetailBinding) activity.getBinding()).timerSwitch.setChecked(false);
                    Handler uiHandler = activity.handler;
                    b_2 pendingRunnable = activity.progressRunnable;
                    if (pendingRunnable == null) {
                        KotlinChecks.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    uiHandler.removeCallbacks(pendingRunnable);
                    DropDownAdapter dropDownAdapter = activity.animalAdapter;
                    if (dropDownAdapter == null) {
                        // An unset animalAdapter ends in throw null, after the player and timer
                        // have already been reset.
                        KotlinChecks.throwUninitializedPropertyAccessException("adapterAnimal");
                        throw null;
                    }
                    KotlinChecks.checkNotNullParameter(animalType, "typeAnimal");
                    // The selection is replaced and the whole list redrawn so the new type shows
                    // as chosen.
                    dropDownAdapter.selected = animalType;
                    dropDownAdapter.notifyDataSetChanged();
                    PopupWindow popupWindow = activity.popupWindow;
                    if (popupWindow != null) {
                        // Closes the drop-down if it exists; a null popupWindow is skipped.
                        popupWindow.dismiss();
                    }
                }
                return unit;
        }
    }
}
