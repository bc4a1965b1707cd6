/*
 * Runs the sound detail screen's controls, chosen by the action index, against the public fields
 * of the activity it holds. The actions are leaving for home behind an optional interstitial,
 * stepping the music volume, syncing looping with the timer switch, opening the timer popup, or
 * opening the animal selector. Each action does nothing unless the static AdManager.adShowing flag
 * is true, and none of them changes that flag. The home action picks its ad path from
 * AdConfig.homeAdMode and its cadence from AdConfig.homeAdFrequency, counting clicks in the static
 * AdManager.adShowCount. The timer popup hands each option to TimerOptionClickListener, which
 * writes the timer state that this class reads back to highlight the current choice.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;
import com.facebook.internal.InterstitialDoneAction;

import java.util.Objects;

import androidx.camera.extensions.internal.sessionprocessor.AppState;
import app.ads2.AdManager;
import app.ads2.AdsManager;
import config.AdConfig;
import databinding.PopupSoundBinding;
import kotlin.jvm.functions.Function0;
import viewutil.ViewUtils;

// Click listener for the sound detail controls.
public final class SoundDetailClickListener implements View.OnClickListener {
    /**
     * Shared with the listeners this class creates; all player, timer and adapter state is read
     * and written through its fields.
     */
    private final SoundDetailActivityAnimal activity;
    private final int action;

    /**
     * @param action 0 = home, 1 = vol up, 2 = vol down,
     *               3 = timer switch, 4 = timer, any other = animal selector
     */
    public SoundDetailClickListener(SoundDetailActivityAnimal activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Any action value other than 0 to 4 opens the animal selector.
        switch (action) {
            case 0: {
                if (AdManager.adShowing) {
                    AppState.logEvent(activity, "click_home_btn");
                    activity.resetPlayButton();

                    // Only a player that is currently playing is stopped and released; a paused
                    // player is left as it is.
                    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.stop();
                        activity.mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }


                    // Follow-up work that runs either directly or after the ad; every branch below
                    // ends by invoking it or by handing it to an ad call.
                    Function0 adCallback = new DropDownBindingFactory(activity, 1);


                    // Branches for ad mode/frequency checks
                    if (Objects.equals(AdConfig.homeAdMode, "0")) {

                        // In this mode AdManager shows the ad from nativeHolderNinth; frequency
                        // "0" skips the ad, and "1" shows it on every click without touching the
                        // counter.
                        String freq = AdConfig.homeAdFrequency;

                        if (Objects.equals(freq, "0")) {

                            // Run immediately without an ad
                            adCallback.invoke();

                        } else if (Objects.equals(freq, "1")) {

                            // Direct load, no counting
                            AdManager.showInterstitial(
                                    activity,
                                    AdManager.nativeHolderNinth,
                                    new InterstitialDoneAction(adCallback, 2)
                            );

                        } else {

                            // Show an ad on every Nth click
                            AdManager.adShowCount++;

                            // The counter is incremented before the check. With freq "3", clicks 1
                            // and 2 run directly and click 3 shows the ad. A value that is not a
                            // number shows none.
                            if (AdConfig.isDue(AdManager.adShowCount, freq)) {

                                AdManager.showInterstitial(
                                        activity,
                                        AdManager.nativeHolderNinth,
                                        new InterstitialDoneAction(adCallback, 3)
                                );

                            } else {
                                adCallback.invoke();
                            }
                        }

                    } else {

                        // Any mode other than "0", null included, lands here and goes through
                        // AdsManager with interHolderE; AdCloseCallbackAdapter runs the follow-up
                        // whether the ad closes or fails to show.
                        String freq = AdConfig.homeAdFrequency;

                        if (Objects.equals(freq, "0")) {

                            // Run immediately without an ad
                            adCallback.invoke();

                        } else if (Objects.equals(freq, "1")) {

                            // Direct load, no counting
                            AdsManager.loadInterstitialWithCallback(
                                    activity,
                                    AdsManager.interHolderE,
                                    new AdCloseCallbackAdapter(adCallback, 2)
                            );

                        } else {

                            // Show an ad on every Nth click
                            AdManager.adShowCount++;

                            // adShowCount is static and is incremented in both modes, so the
                            // every-Nth-click cadence carries on across mode changes and across
                            // listener instances.
                            if (AdConfig.isDue(AdManager.adShowCount, freq)) {

                                AdsManager.loadInterstitialWithCallback(
                                        activity,
                                        AdsManager.interHolderE,
                                        new AdCloseCallbackAdapter(adCallback, 3)
                                );

                            } else {

                                adCallback.invoke();

                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // The music stream, which the volume bar shows, moves one step, and
                // FLAG_PLAY_SOUND plays the feedback tone.
                if (AdManager.adShowing)
                    activity.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                break;
            }
            case 2: {
                // Same as volume up, but one step lower on the music stream.
                if (AdManager.adShowing)
                    activity.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                break;
            }
            case 3: {
                if (AdManager.adShowing) {
                    // looping mirrors the switch as it stands after the click.
                    activity.looping = activity.getBinding().timerSwitch.isChecked();

                    // Toggling the switch pauses any sound in progress and resets the play button,
                    // leaving the player paused rather than released.
                    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                        activity.resetPlayButton();
                        activity.mediaPlayer.pause();
                    }
                }
                break;
            }
            case 4: {
                if (AdManager.adShowing) {
                    // Any playing sound is paused and the play button is reset before the popup
                    // opens.
                    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                        activity.resetPlayButton();
                        activity.mediaPlayer.pause();
                    }

                    LinearLayout btn = activity.getBinding().btnNext;
                    // A new popup is built on each click and anchored below btnNext; its content
                    // comes from a freshly inflated PopupSoundBinding.
                    PopupWindow popup = new PopupWindow(activity);
                    PopupSoundBinding popupBinding = PopupSoundBinding.inflate(activity.getLayoutInflater());
                    popup.setContentView(popupBinding.getRoot());
                    // With a background drawable set, setOutsideTouchable lets a tap outside the
                    // popup dismiss it.
                    popup.setBackgroundDrawable(new ColorDrawable());
                    popup.setOutsideTouchable(true);
                    popup.showAsDropDown(btn);

                    // Highlight the currently selected timer option
                    switch (activity.elapsedSeconds) {
                        // elapsedSeconds holds the option index last written by
                        // TimerOptionClickListener, from 0 (off) to 6 (5m); a value outside that
                        // range leaves every row unhighlighted. Rows tv_0 to tv_6 then each get a
                        // TimerOptionClickListener with the matching index, and each of those
                        // listeners dismisses this popup.
                        case 0:
                            popupBinding.tv0
                                    .setBackgroundColor(Color.parseColor("#B2C1C9"));
                            break;
                        case 1:
                            popupBinding.tv1
                                    .setBackgroundColor(Color.parseColor("#B2C1C9"));
                            break;
                        case 2:
                            popupBinding.tv2
                                    .setBackgroundColor(Color.parseColor("#B2C1C9"));
                            break;
                        case 3:
                            popupBinding.tv3
                                    .setBackgroundColor(Color.parseColor("#B2C1C9"));
                            break;
                        case 4:
                            popupBinding.tv4
                                    .setBackgroundColor(Color.parseColor("#B2C1C9"));
                            break;
                        case 5:
                            popupBinding.tv5
                                    .setBackgroundColor(Color.parseColor("#B2C1C9"));
                            break;
                        case 6:
                            popupBinding.tv6
                                    .setBackgroundColor(Color.parseColor("#B2C1C9"));
                            break;
                    }


                    ((TextView) popup.getContentView().findViewById(R.id.tv_0)).setOnClickListener(
                            new TimerOptionClickListener(activity, popup, 0));
                    ((TextView) popup.getContentView().findViewById(R.id.tv_1)).setOnClickListener(
                            new TimerOptionClickListener(activity, popup, 1));
                    ((TextView) popup.getContentView().findViewById(R.id.tv_2)).setOnClickListener(
                            new TimerOptionClickListener(activity, popup, 2));
                    ((TextView) popup.getContentView().findViewById(R.id.tv_3)).setOnClickListener(
                            new TimerOptionClickListener(activity, popup, 3));
                    ((TextView) popup.getContentView().findViewById(R.id.tv_4)).setOnClickListener(
                            new TimerOptionClickListener(activity, popup, 4));
                    ((TextView) popup.getContentView().findViewById(R.id.tv_5)).setOnClickListener(
                            new TimerOptionClickListener(activity, popup, 5));
                    ((TextView) popup.getContentView().findViewById(R.id.tv_6)).setOnClickListener(
                            new TimerOptionClickListener(activity, popup, 6));
                }
                break;
            }
            default: {
                if (AdManager.adShowing) {
                    // The selector popup is read from the activity; when it is null it is not
                    // shown, yet the adapter and overlay below still update.
                    if (activity.popupWindow != null) {
                        activity.popupWindow
                                .showAsDropDown(activity.getBinding().btnClose);
                    }

                    // Marks the current animal as selected and redraws the whole list so the mark
                    // appears.
                    activity.animalAdapter.selected = activity.animalType;
                    activity.animalAdapter.notifyDataSetChanged();
                    // SoundDetailDismissListener hides this same viewBackground when a popup it is
                    // attached to is dismissed.
                    View view1 = activity.getBinding().viewBackground;
                    ViewUtils.show(view1);
                }
            }
        }

    }
}
