/*
 * Robolectric tests that open the main activity on its training tab and drive the clicker and
 * whistle pages through their bindings, checking drawables, MediaPlayer instances and the tone
 * written to AudioTrack. openTraining builds the activity and keeps its controller in main, which
 * the pause and resume calls and the page lookups later use. showWhistle registers the shared
 * ToneCapture listener before it selects the whistle tab, and stopTone detaches it and clears
 * AudioStream.running after every test. The tone is checked by counting zero crossings in captured
 * samples while another thread writes them, so ToneCapture locks on itself and waits with
 * timeouts.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import app.audio.AudioStream;
import app.intro.ClickerFragment;
import app.intro.TabsFragment;
import app.intro.WhistleFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The training tab of the main screen: the clicker and the dog whistle. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTabTest {
    /**
     * One capture per test instance, so each test starts with an empty buffer; the clicker test
     * never registers it.
     */
    private final ToneCapture tone = new ToneCapture();
    private ActivityController<MainActivityAnimal> main;

    @After
    public void stopTone() {
        // Runs after every test, failing ones included, so the static flag and the shadow's static
        // listener list are reset before the next test.
        AudioStream.running = false;
        ShadowAudioTrack.removeAudioDataListener(tone);
    }

    @Test
    public void clickerTapPlaysTheClickUntilThePagePauses() {
        // Every media source reports 300 ms, so the 400 ms idle below lets the first click reach
        // its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ClickerFragment clicker = page(openTraining(), ClickerFragment.class);
        ImageView image = clicker.getBinding().clickerImage;

        clicker.getBinding().clickerButton.performClick();
        assertEquals(R.drawable.img_clicker_on, shadowOf(image.getDrawable()).getCreatedFromResId());
        MediaPlayer click = clicker.mediaPlayer;
        assertEquals(R.raw.clicker, shadowOf(click).getSourceResId());
        assertTrue(click.isPlaying());

        // The click ends and plays again while the clicker is on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // A different instance proves the clicker made a new player after completion rather than
        // restarting the old one.
        assertNotSame(click, clicker.mediaPlayer);
        assertTrue(clicker.mediaPlayer.isPlaying());

        // Pausing the activity pauses the resumed page, which turns the image off and drops its
        // player.
        main.pause();
        assertEquals(R.drawable.img_clicker_off, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNull(clicker.mediaPlayer);

        // A click that a tap has paused is let go too when the page pauses.
        main.resume();
        clicker.getBinding().clickerButton.performClick();
        // The first tap starts the click and the second pauses it, leaving a player that exists
        // but is not playing.
        clicker.getBinding().clickerButton.performClick();
        MediaPlayer paused = clicker.mediaPlayer;
        assertFalse(paused.isPlaying());
        main.pause();
        assertNull(clicker.mediaPlayer);
        // END is the state a released MediaPlayer reports, so the paused player was released, not
        // just dropped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
    }

    @Test
    public void whistlePlaysTheSlidersFrequencyUntilPaused() throws Exception {
        WhistleFragment whistle = showWhistle(openTraining());
        // The label shows the progress value directly as hertz.
        whistle.getBinding().sbFrequency.setProgress(1000);
        assertEquals("1000HZ", whistle.getBinding().tvCurrentHz.getText().toString());

        whistle.getBinding().btnPlayPause.performClick();
        assertEquals(R.drawable.ic_pause, shadowOf(whistle.getBinding().btnPlayPause.getDrawable()).getCreatedFromResId());
        // 0.1 s of a 1000 Hz tone crosses zero 200 times.
        assertEquals(200, tone.zeroCrossings(4800), 2);

        // Moving the slider retunes the playing tone.
        whistle.getBinding().sbFrequency.setProgress(3000);
        // 4800 samples at 48 kHz is 0.1 s; 3000 Hz gives 300 cycles there, each crossing zero
        // twice, so 600; the delta of 2 allows for where in the wave the buffer starts.
        assertEquals(600, tone.zeroCrossings(4800), 2);

        whistle.getBinding().btnPlayPause.performClick();
        // Waits for the tone thread to release its track before the icon is checked.
        tone.awaitReleased();
        assertEquals(R.drawable.ic_play, shadowOf(whistle.getBinding().btnPlayPause.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leavingTheWhistlePageStopsTheTone() throws Exception {
        WhistleFragment whistle = showWhistle(openTraining());
        whistle.getBinding().btnPlayPause.performClick();
        // Expected crossings follow from the current progress f: 0.1 s holds f/10 cycles and each
        // crosses zero twice, so 2·f/10; at 1000 this is 200.
        assertEquals(2 * whistle.getBinding().sbFrequency.getProgress() / 10, tone.zeroCrossings(4800), 2);

        // Selecting the first tab leaves the whistle page; the idle runs the resulting fragment
        // transaction.
        page(main.get(), TabsFragment.class).getBinding().tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        tone.awaitReleased();
        assertNull(whistle.audioStream);
    }

    /** The main screen opened on its training tab, as Home's whistle card opens it. */
    private FragmentActivity openTraining() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityAnimal.class).putExtra("KEY", 3);
        main = Robolectric.buildActivity(MainActivityAnimal.class, intent).setup();
        // Runs posted work so the pages are added and resumed before page() searches for them.
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    private WhistleFragment showWhistle(FragmentActivity activity) {
        // Registered before the tab is selected so buffers written as soon as the page starts are
        // seen.
        ShadowAudioTrack.addAudioDataListener(tone);
        page(activity, TabsFragment.class).getBinding().tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity, WhistleFragment.class);
    }

    /**
     * Fails the test with the class name when no resumed fragment of that type exists.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is shown", found);
        return found;
    }

    /**
     * Depth-first search of the fragment tree: a matching fragment counts only if resumed, and a
     * non-resumed match still has its children searched; child managers are read only from added
     * fragments, since an unattached fragment throws on getChildFragmentManager.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Keeps the 16-bit samples written to AudioTrack and the last track that was written to. */
    private static final class ToneCapture implements ShadowAudioTrack.OnAudioDataWrittenListener {
        /**
         * Capped at 96000 bytes, 48000 two-byte samples, so a long wait cannot grow it without
         * bound.
         */
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private boolean skipNext = true;
        /**
         * Volatile because awaitReleased reads it from the test thread without taking the lock.
         */
        private volatile AudioTrack track;
        private int sampleRate;

        @Override
        public synchronized void onAudioDataWritten(AudioTrack audioTrack, byte[] data, AudioFormat format) {
            sampleRate = format.getSampleRate();
            track = audioTrack;
            // The first buffer after each reset is dropped, so a tone changed just before
            // zeroCrossings is measured only from buffers written after it.
            if (skipNext) {
                skipNext = false; // that buffer may have been made before the last change
            } else if (bytes.size() < 2 * 48000) {
                bytes.write(data, 0, data.length);
            }
            // Wakes zeroCrossings, which waits on this object for enough bytes.
            notifyAll();
        }

        /** Waits for the next fresh samples and counts the sign changes among the first n. */
        synchronized int zeroCrossings(int n) throws InterruptedException {
            // Clearing here and skipping the next buffer means only samples written after this
            // call are counted.
            bytes.reset();
            skipNext = true;
            long end = System.currentTimeMillis() + 5000;
            // wait(100) releases the lock so the writer thread can append, and the 5 s deadline
            // bounds the loop if no samples arrive.
            while (bytes.size() < 2 * n && System.currentTimeMillis() < end) {
                wait(100);
            }
            byte[] b = bytes.toByteArray();
            assertTrue("the tone thread writes samples", b.length >= 2 * n);
            assertEquals(48000, sampleRate);
            int crossings = 0;
            for (int i = 1; i < n; i++) {
                // Each sample is two bytes, low first: the low byte is masked to stay unsigned and
                // the high byte keeps its sign, so bytes 0x00, 0xFF give -256.
                short previous = (short) ((b[2 * i - 2] & 0xff) | (b[2 * i - 1] << 8));
                short sample = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
                // A crossing is any change of sign between neighbours, with zero counted as
                // non-negative.
                if ((previous < 0) != (sample < 0)) {
                    crossings++;
                }
            }
            return crossings;
        }

        void awaitReleased() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            // Polls every 10 ms for up to 5 s until the last written track reports
            // STATE_UNINITIALIZED, the state of a released AudioTrack.
            while (track.getState() != AudioTrack.STATE_UNINITIALIZED && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            assertEquals("the tone thread stopped and released its track", AudioTrack.STATE_UNINITIALIZED, track.getState());
        }
    }
}
