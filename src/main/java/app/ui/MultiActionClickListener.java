/*
 * Dispatches a click to one of five behaviours chosen by the index, each reading and changing
 * state on the target object: paging through or leaving the intro, leaving the translate screen
 * through an interstitial, toggling the clicker sound, toggling the whistle tone, or passing a
 * native ad click on. The intro and translate paths share the static AdManager.adShowing flag and
 * clear it before an ad starts, so a repeat click in those branches does nothing. The whistle path
 * starts a separate thread and stops it through the static AudioStream.running flag.
 */
package app.ui;

import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.view.View;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.elrovik.translator.cat.dog.prank.sound.activity.IntroActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateProcessActivityAnimal;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Objects;

import app.ads2.AdManager;
import app.ads2.AdsManager;
import app.audio.AudioStream;
import config.AdConfig;
import databinding.ActivityTranslateProcessBinding;
import databinding.IntroBinding;
import app.intro.ClickerFragment;
import app.intro.WhistleFragment;
import app.tasks.AudioRunnable;
import viewutil.ViewUtils;
import androidx.camera.extensions.internal.sessionprocessor.AppState;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Cast according to index, so callers must pair the two: 0 for the intro activity, 1 for the
     * translate activity, 2 for the clicker fragment, 3 for the whistle fragment, and any other
     * index for a native ad. A mismatch throws ClassCastException on click.
     */
    private final Object target;
    private final int index;

    public MultiActionClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                IntroActivityAnimal activity = (IntroActivityAnimal) target;
                // On pages 0 and 1 the click moves forward one page from currentPage; from page 2
                // on, the click leaves the intro instead.
                if (((IntroBinding)activity.getBinding()).vpContainer.getCurrentItem() < 2) {
                    ((IntroBinding)activity.getBinding()).vpContainer.setCurrentItem(activity.currentPage + 1);
                } else if (AdManager.adShowing) {
                    AdManager.adShowing = false;
                    // Mode "1" uses the AdManager path and mode "2" the AdsManager path, each
                    // after showing viewFrame; any other value, null included, skips the ad.
                    if (Objects.equals(AdConfig.introInterstitialMode, "1")) {
                        View view = ((IntroBinding)activity.getBinding()).viewFrame;
                        ViewUtils.show(view);
                        AdManager.showInterstitialWithCallback(
                                activity,
                                AdManager.nativeHolderThird,
                                new ActivityActionHandler(activity, 0),
                                false
                        );
                    } else if (Objects.equals(AdConfig.introInterstitialMode, "2")) {
                        View view = ((IntroBinding)activity.getBinding()).viewFrame;
                        ViewUtils.show(view);
                        AdsManager.showInterstitialFromHost(
                                activity,
                                AdsManager.interHolderB,
                                new ActivityActionHandler(activity, 0)
                        );
                    } else {
                        // No ad runs in this branch, so the flag is restored right away before the
                        // home screen starts.
                        AdManager.adShowing = true;
                        activity.startHomeActivity();
                    }
                }
                break;
            }
            case 1: {
                TranslateProcessActivityAnimal activity = (TranslateProcessActivityAnimal) target;
                // When the flag is already false the click is ignored. Otherwise mode "1" uses
                // AdsManager with interHolderC, and any other value uses AdManager with
                // nativeHolderFourth, both with follow-up handler index 5.
                if (AdManager.adShowing) {
                    AdManager.adShowing = false;
                    if (Objects.equals(AdConfig.translateAdMode, "1")) {
                        View view = ((ActivityTranslateProcessBinding)activity.getBinding()).viewFrame;
                        ViewUtils.show(view);
                        AdsManager.showInterstitialWithCallback(activity, AdsManager.interHolderC, new ActivityActionHandler(activity, 5));
                    } else {
                        View view = ((ActivityTranslateProcessBinding)activity.getBinding()).viewFrame;
                        ViewUtils.show(view);
                        AdManager.showInterstitialWithCallback(
                                activity,
                                AdManager.nativeHolderFourth,
                                new ActivityActionHandler(activity, 5),
                                true
                        );
                    }
                }
                break;
            }
            case 2: {
                ClickerFragment fragment = (ClickerFragment) target;
                // A null player counts as not playing, so the first click goes to playClicker.
                boolean isPlaying = fragment.mediaPlayer != null && fragment.mediaPlayer.isPlaying();
                if (isPlaying) {
                    fragment.playing = false;
                    fragment.getBinding().clickerImage.setImageResource(R.drawable.img_clicker_off);
                    MediaPlayer mp = fragment.mediaPlayer;
                    if (mp != null) {
                        mp.pause();
                    }
                } else {
                    fragment.playClicker();
                }
                break;
            }
            case 3: {
                WhistleFragment fragment = (WhistleFragment) target;
                // getContext returns null once the fragment is detached, so the event is logged
                // only while it is attached.
                Context context = fragment.getContext();
                if (context != null) {
                    AppState.logEvent(context, "click_play_whistle_btn");
                }
                if (!fragment.playing) {
                    fragment.playing = true;
                    // A fresh stream is built on each start; its volume field takes the frequency
                    // seek bar's current progress.
                    fragment.audioStream = new AudioStream();
                    AudioStream audioStream = fragment.audioStream;
                    if (audioStream != null) {
                        audioStream.volume = fragment.getBinding().sbFrequency.getProgress();
                    }
                    AudioStream audioStream2 = fragment.audioStream;
                    if (audioStream2 != null) {
                        // The minimum buffer size for 48000 Hz output is computed and handed, with
                        // the stream, to a runnable on its own thread, which keeps the runnable's
                        // work off the UI thread.
                        int bufSize = AudioTrack.getMinBufferSize(48000, 4, 2);
                        new Thread(new AudioRunnable(bufSize, audioStream2)).start();
                    }
                    fragment.getBinding().btnPlayPause.setImageResource(R.drawable.ic_pause);
                    fragment.getBinding().lavWhistle.playAnimation();
                } else {
                    fragment.playing = false;
                    if (fragment.audioStream != null) {
                        // running is static, so clearing it applies to every AudioStream, not only
                        // this fragment's; the field is then nulled so the next click builds a new
                        // stream.
                        AudioStream.running = false;
                        fragment.audioStream = null;
                    }
                    fragment.getBinding().btnPlayPause.setImageResource(R.drawable.ic_play);
                    fragment.getBinding().lavWhistle.pauseAnimation();
                }
                break;
            }
            default: {
                // Reached for every index above 3 and for negative ones.
                MaxNativeAd ad = (MaxNativeAd) target;
                MaxNativeAdView.b(ad, v);
                break;
            }
        }
    }
}
