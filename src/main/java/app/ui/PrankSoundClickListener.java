/*
 * Handles the prank sound screen's controls, with the kind picked at construction choosing the
 * action: 0 and 1 step the music volume up and down, 2 stops the sound and shows an interstitial,
 * 3 stores the loop setting and pauses playback, and any other kind pauses playback and opens a
 * timer popup. Every action reads or writes fields of the shared PrankSoundActivity, such as
 * mediaPlayer, audioManager and looping, and runs only while the static AdManager.adShowing flag
 * is true. Kind 2 clears that flag, so later clicks on any of these controls do nothing until
 * other code sets it again.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import config.AdConfig;
import databinding.PopupSoundBinding;
import checks.KotlinChecks;
import viewutil.ViewUtils;

public final class PrankSoundClickListener implements View.OnClickListener {
    public final PrankSoundActivity activity;
    public final int kind;

    public PrankSoundClickListener(PrankSoundActivity prankSoundActivity, int kind) {
        this.kind = kind;
        this.activity = prankSoundActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts false on each click and becomes true only when a non-null player reports
        // isPlaying, so isPlaying is never called on null.
        boolean playing = false;
        PrankSoundActivity prankSoundActivity = this.activity;
        switch (kind) {
            // Each case first checks the captured activity for null, naming it this$0.
            case 0: {
                KotlinChecks.checkParameterNotNull(prankSoundActivity, "this$0");
                if (AdManager.adShowing) {
                    AudioManager audioManager = prankSoundActivity.audioManager;
                    if (audioManager != null) {
                        // Raises the music volume one step (ADJUST_RAISE is 1) and plays the feedback
                        // sound (FLAG_PLAY_SOUND is 4).
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, 1, 4);
                        // Only the music stream volume changes; playback is neither started nor
                        // altered.
                        return;
                    } else {
                        // If audioManager was never set, this branch ends in an exception and does
                        // not skip the volume change silently; the throw null makes that hold even
                        // if the helper returned.
                        KotlinChecks.throwUninitializedProperty("audioManager");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                KotlinChecks.checkParameterNotNull(prankSoundActivity, "this$0");
                if (AdManager.adShowing) {
                    AudioManager audioManager2 = prankSoundActivity.audioManager;
                    if (audioManager2 != null) {
                        // -1 is ADJUST_LOWER; flag 4, FLAG_PLAY_SOUND, again plays the feedback
                        // sound.
                        audioManager2.adjustStreamVolume(AudioManager.STREAM_MUSIC, -1, 4);
                        return;
                    } else {
                        KotlinChecks.throwUninitializedProperty("audioManager");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                KotlinChecks.checkParameterNotNull(prankSoundActivity, "this$0");
                if (AdManager.adShowing) {
                    MediaPlayer mediaPlayer = prankSoundActivity.mediaPlayer;
                    // Only a playing player is stopped and released; a paused one is left as it
                    // is.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        playing = true;
                    }
                    if (playing) {
                        MediaPlayer mediaPlayer2 = prankSoundActivity.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            // Stops, releases and clears the player; calls on a released
                            // MediaPlayer throw IllegalStateException, so nulling the field keeps
                            // the null checks elsewhere meaningful.
                            mediaPlayer2.stop();
                        }
                        MediaPlayer mediaPlayer3 = prankSoundActivity.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.release();
                        }
                        prankSoundActivity.mediaPlayer = null;
                    }
                    AdManager.adShowing = false;
                    // A switch value of "1" uses AdsManager and its holder. Any other value, null
                    // included, uses AdManager. Both paths show viewFrame first and use
                    // ActivityActionHandler kind 2.
                    if (KotlinChecks.areEqual(AdConfig.interstitialSwitch, "1")) {
                        View view2 = prankSoundActivity.getBinding().viewFrame;
                        KotlinChecks.checkExpressionNotNull(view2, "binding.viewFrame");
                        ViewUtils.show(view2);
                        AdsManager.showInterstitialWithCallback(prankSoundActivity, AdsManager.interHolderG, new ActivityActionHandler(prankSoundActivity, 2));
                        return;
                    }
                    View view3 = prankSoundActivity.getBinding().viewFrame;
                    KotlinChecks.checkExpressionNotNull(view3, "binding.viewFrame");
                    ViewUtils.show(view3);
                    // The AdManager path differs by using nativeHolderSixth and an extra true
                    // argument.
                    AdManager.showInterstitialWithCallback(prankSoundActivity, AdManager.nativeHolderSixth, new ActivityActionHandler(prankSoundActivity, 2), true);
                    return;
                }
                return;
            }
            case 3: {
                KotlinChecks.checkParameterNotNull(prankSoundActivity, "this$0");
                if (AdManager.adShowing) {
                    // The checkbox state is copied into looping on every click, whether or not
                    // anything is playing.
                    prankSoundActivity.looping = prankSoundActivity.getBinding().cbLoop.isChecked();
                    MediaPlayer mediaPlayer4 = prankSoundActivity.mediaPlayer;
                    if (mediaPlayer4 != null && mediaPlayer4.isPlaying()) {
                        playing = true;
                    }
                    if (playing) {
                        // Resets the play button, then pauses without stopping, so the player
                        // stays prepared and keeps its position.
                        prankSoundActivity.resetPlayButton();
                        MediaPlayer mediaPlayer5 = prankSoundActivity.mediaPlayer;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.pause();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                KotlinChecks.checkParameterNotNull(prankSoundActivity, "this$0");
                if (AdManager.adShowing) {
                    MediaPlayer mediaPlayer6 = prankSoundActivity.mediaPlayer;
                    if (mediaPlayer6 != null && mediaPlayer6.isPlaying()) {
                        playing = true;
                    }
                    // Unlike case 3, the default branch goes on to open the popup whether or not
                    // something was playing.
                    if (playing) {
                        prankSoundActivity.resetPlayButton();
                        MediaPlayer mediaPlayer7 = prankSoundActivity.mediaPlayer;
                        if (mediaPlayer7 != null) {
                            mediaPlayer7.pause();
                        }
                    }
                    // The popup is anchored below btnTime; the check throws with the name
                    // binding.btnTime if that view is null.
                    LinearLayout linearLayout = prankSoundActivity.getBinding().btnTime;
                    KotlinChecks.checkExpressionNotNull(linearLayout, "binding.btnTime");
                    // A new PopupWindow and content binding are made on every click; nothing here
                    // dismisses an earlier one.
                    PopupWindow popupWindow = new PopupWindow(prankSoundActivity);
                    PopupSoundBinding popupBinding = PopupSoundBinding.inflate(prankSoundActivity.getLayoutInflater());
                    popupWindow.setContentView(popupBinding.root);
                    // The empty ColorDrawable background together with setOutsideTouchable(true)
                    // lets a touch outside the popup dismiss it.
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown(linearLayout);
                    // Highlights the row matching elapsedSeconds in #B2C1C9: a value of 3 colors
                    // tv3, and a value outside 0 to 6 leaves every row uncolored.
                    int selected = prankSoundActivity.elapsedSeconds;
                    if (selected ==  0) {
                        popupBinding.tv0.setBackgroundColor(Color.parseColor("#B2C1C9"));
                    } else if (selected == 1) {
                        popupBinding.tv1.setBackgroundColor(Color.parseColor("#B2C1C9"));
                    } else if (selected == 2) {
                        popupBinding.tv2.setBackgroundColor(Color.parseColor("#B2C1C9"));
                    } else if (selected == 3) {
                        popupBinding.tv3.setBackgroundColor(Color.parseColor("#B2C1C9"));
                    } else if (selected == 4) {
                        popupBinding.tv4.setBackgroundColor(Color.parseColor("#B2C1C9"));
                    } else if (selected == 5) {
                        popupBinding.tv5.setBackgroundColor(Color.parseColor("#B2C1C9"));
                    } else if (selected == 6) {
                        popupBinding.tv6.setBackgroundColor(Color.parseColor("#B2C1C9"));
                    }
                    ((TextView) popupWindow.getContentView().findViewById(R.id.tv_0)).setOnClickListener(new PrankTimerOptionClickListener(prankSoundActivity, popupWindow, 0));
                    ((TextView) popupWindow.getContentView().findViewById(R.id.tv_1)).setOnClickListener(new PrankTimerOptionClickListener(prankSoundActivity, popupWindow, 1));
                    ((TextView) popupWindow.getContentView().findViewById(R.id.tv_2)).setOnClickListener(new PrankTimerOptionClickListener(prankSoundActivity, popupWindow, 2));
                    ((TextView) popupWindow.getContentView().findViewById(R.id.tv_3)).setOnClickListener(new PrankTimerOptionClickListener(prankSoundActivity, popupWindow, 3));
                    ((TextView) popupWindow.getContentView().findViewById(R.id.tv_4)).setOnClickListener(new PrankTimerOptionClickListener(prankSoundActivity, popupWindow, 4));
                    ((TextView) popupWindow.getContentView().findViewById(R.id.tv_5)).setOnClickListener(new PrankTimerOptionClickListener(prankSoundActivity, popupWindow, 5));
                    ((TextView) popupWindow.getContentView().findViewById(R.id.tv_6)).setOnClickListener(new PrankTimerOptionClickListener(prankSoundActivity, popupWindow, 6));
                    return;
                }
                return;
            }
        }
    }
}
