/*
 * Robolectric tests of the prank sound screen and the animal sound detail screen, both reached
 * from the grids on main's tabs 0 and 1. setUp gives every media player source a fixed clip length
 * and routes RxJava's computation scheduler to a TestScheduler, so the play buttons' throttle only
 * advances when tapPlay moves it; tearDown undoes that. The helpers open main on a tab, lay the
 * window out at a fixed size so the grids bind rows, click a row, and then build the activity that
 * the click started. The controller of that activity is kept in screen, so leave() can destroy it
 * and check that its volume receiver was unregistered. Expected names and sound resources come
 * from SoundCatalog.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.facebook.appevents.SoundCatalog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import model.AnimalSound;
import model.AnimalType;
import model.PrankSoundItem;
import model.SoundTypeSelection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The prank and animal sound jobs, from the main screen's tabs 0 and 1 to both players.
 */
@RunWith(RobolectricTestRunner.class)
public class PrankAndAnimalSoundsTest {
    /**
     * This clock's time moves only when tapPlay advances it, so throttled clicks pass exactly when
     * a test allows them.
     */
    private final TestScheduler clickClock = new TestScheduler();
    /**
     * openPrank and openAnimal set this field; a test that builds its screen any other way leaves
     * it null and cannot call leave().
     */
    private ActivityController<?> screen;
    private Context context;
    private AudioManager audio;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Every raw sound is a two-second clip to the host's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The play buttons' click throttle runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clickClock);
    }

    @After
    public void tearDown() {
        // Resetting restores the default schedulers, so later tests do not inherit the frozen
        // clock.
        RxJavaPlugins.reset();
    }

    private static void idle(long millis) {
        // This runs every main-looper task due within the given milliseconds; idle(0) runs only
        // the tasks that are due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the main screen on a tab, as a home card does, and clicks a row of its grid. */
    private Intent clickGridRow(int tab, int listId, int row) {
        MainActivityAnimal main = Robolectric.buildActivity(MainActivityAnimal.class,
                new Intent(context, MainActivityAnimal.class).putExtra("KEY", tab)).setup().get();
        // The first idle lets the tab's fragment attach, the layout makes the grid bind its rows,
        // and the second idle runs work that the layout posted.
        idle(0);
        layOut(main.getWindow().getDecorView());
        idle(0);
        clickRow(main.findViewById(listId), row);
        // This returns the intent the row click started, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private PrankSoundActivity openPrank(int row) {
        // The prank grid on tab 0 is rcv_list; the animal grid on tab 1 is rcv_animal.
        Intent intent = clickGridRow(0, R.id.rcv_list, row);
        assertEquals(PrankSoundActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PrankSoundActivity> prank = Robolectric.buildActivity(PrankSoundActivity.class, intent).setup();
        screen = prank;
        return prank.get();
    }

    private SoundDetailActivityAnimal openAnimal(int row) {
        Intent intent = clickGridRow(1, R.id.rcv_animal, row);
        assertEquals(SoundDetailActivityAnimal.class.getName(), intent.getComponent().getClassName());
        ActivityController<SoundDetailActivityAnimal> detail = Robolectric.buildActivity(SoundDetailActivityAnimal.class, intent).setup();
        screen = detail;
        return detail.get();
    }

    private void tapPlay(View play) {
        play.performClick();
        // Advancing the clock a second lets a throttled click through and opens a window of that
        // length before the next tap.
        clickClock.advanceTimeBy(1, TimeUnit.SECONDS);
    }

    private static void layOut(View view) {
        // Exact specs of 1080 by 1920 give the views a real size; without a layout pass, a
        // RecyclerView creates no view holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Clicks a row of a list as a finger would, after the list has laid it out. */
    private static void clickRow(RecyclerView list, int row) {
        layOut(list);
        // Scrolling and then laying out again binds the target row even when it lies off screen;
        // otherwise findViewHolderForAdapterPosition returns null and the click throws.
        list.scrollToPosition(row);
        layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Leaves the screen for good: its volume receiver is no longer registered. */
    private void leave(BroadcastReceiver volumeReceiver) {
        Intent volumeChanged = new Intent("android.media.VOLUME_CHANGED_ACTION");
        // The receiver is checked before and after destruction, so the test passes only if the
        // screen's own lifecycle unregisters it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(volumeChanged).contains(volumeReceiver));
        screen.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(volumeChanged).contains(volumeReceiver));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void prankFromTheGridPlaysAndPauses() {
        PrankSoundActivity prank = openPrank(2);
        PrankSoundItem expected = SoundCatalog.prankSounds(context).get(2);
        assertEquals(expected.name, prank.getBinding().tvName.getText().toString());

        tapPlay(prank.getBinding().btnPlay);
        // The first player is kept so the test can later check that it was released after the
        // restart.
        MediaPlayer player = prank.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(expected.soundRes, shadowOf(player).getSourceResId());

        tapPlay(prank.getBinding().btnPlay);
        assertFalse(player.isPlaying());
        // Play after a pause starts a new player; the paused one is let go.
        tapPlay(prank.getBinding().btnPlay);
        assertTrue(prank.mediaPlayer.isPlaying());
        // END is the state of a released player, which shows the paused player was let go rather
        // than reused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        leave(prank.getVolumeChangeReceiver());
    }

    @Test
    public void loopAndVolumeControlsChangeThePlayerAndTheMusicStream() {
        // The stream volume is set before the screen opens, so the bar's starting value of 5 must
        // have been read from the stream.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        PrankSoundActivity prank = openPrank(0);
        assertEquals(5, prank.getBinding().sbVolume.getProgress());
        // Loop is checked before play, so the player is expected to be created already looping.
        prank.getBinding().cbLoop.performClick();
        tapPlay(prank.getBinding().btnPlay);
        assertTrue(prank.mediaPlayer.isLooping());
        // 5000 ms is well past the two-second clip, so a player that did not loop would have
        // stopped by now.
        idle(5000);
        assertTrue("a looping prank goes on past its end", prank.mediaPlayer.isPlaying());

        // As traced here, btnPrev raises the music stream by one step (5 to 6) and btnNext lowers
        // it by one (6 back to 5).
        prank.getBinding().btnPrev.performClick();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        prank.getBinding().btnNext.performClick();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        prank.getBinding().sbVolume.setProgress(7);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A change from outside the bar (the hardware keys) moves the bar.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // The broadcast is delivered on the main looper, which is why idle(0) must run before the
        // bar is read.
        prank.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle(0);
        assertEquals(3, prank.getBinding().sbVolume.getProgress());
    }

    @Test
    public void aTimerStartsThePrankOnlyWhenItRunsOut() {
        PrankSoundActivity prank = openPrank(1);
        prank.getBinding().btnTime.performClick();
        // The tv_1 entry in the timer popup sets the label to "15s".
        latestPopup().getContentView().findViewById(R.id.tv_1).performClick();
        assertEquals("15s", prank.getBinding().tvTime.getText().toString());
        assertNull(prank.mediaPlayer);

        // The prank must start exactly at the timer's end: after 14000 ms there is still no
        // player, and after 1000 ms more, at 15 s, it is playing.
        idle(14_000);
        assertNull(prank.mediaPlayer);
        idle(1_000);
        assertTrue(prank.mediaPlayer.isPlaying());
    }

    @Test
    public void switchingPrankResetsTimerAndLoop() {
        PrankSoundActivity prank = openPrank(0);
        prank.getBinding().btnTime.performClick();
        // The test relies on choosing tv_2 to also turn the loop checkbox on, which the next
        // assertion confirms.
        latestPopup().getContentView().findViewById(R.id.tv_2).performClick();
        assertTrue(prank.getBinding().cbLoop.isChecked());

        // This picks another sound from the prank screen's own list, not from main's grid.
        clickRow(prank.getBinding().rvSounds, 3);
        assertEquals(SoundCatalog.prankSounds(context).get(3).name, prank.getBinding().tvName.getText().toString());
        assertEquals(context.getString(R.string.off), prank.getBinding().tvTime.getText().toString());
        assertFalse(prank.getBinding().cbLoop.isChecked());
        assertFalse(prank.looping);
        // If the old timer were still pending, running the looper for 31 s would let it create a
        // player.
        idle(31_000);
        assertNull("the old timer was cancelled", prank.mediaPlayer);
    }

    @Test
    public void anAnimalFromTheGridListsItsOwnSounds() {
        SoundDetailActivityAnimal detail = openAnimal(1);
        // Row 1 of the animal grid is expected to be the cat; row 3 is used later for the parrot.
        assertEquals(AnimalType.CAT, detail.animalType);
        assertEquals(context.getString(R.string.cat), detail.getBinding().tvAnimalName.getText().toString());
        assertSoundList(detail, SoundCatalog.animalSounds(AnimalType.CAT));
    }

    @Test
    public void pickingAnotherAnimalInThePopupListsItsSounds() {
        // This screen is opened straight from an intent carrying a dog selection, not from the
        // grid, so screen stays unset here.
        SoundDetailActivityAnimal detail = Robolectric.buildActivity(SoundDetailActivityAnimal.class,
                new Intent(context, SoundDetailActivityAnimal.class)
                        .putExtra("type", new SoundTypeSelection(AnimalType.DOG))).setup().get();
        // Two throttled taps first start the sound and then pause it, which leaves a paused player
        // to track.
        tapPlay(detail.getBinding().btnPlay);
        tapPlay(detail.getBinding().btnPlay);
        MediaPlayer paused = detail.mediaPlayer;
        assertFalse(paused.isPlaying());
        // In this test, btnClose opens the animal picker popup rather than closing the screen.
        detail.getBinding().btnClose.performClick();
        assertTrue(detail.popupWindow.isShowing());
        RecyclerView animals = detail.popupWindow.getContentView().findViewById(R.id.rcvAnimal);
        clickRow(animals, 2);

        assertEquals(AnimalType.HAMSTER, detail.animalType);
        assertEquals(context.getString(R.string.hamster), detail.getBinding().tvAnimalName.getText().toString());
        assertSoundList(detail, SoundCatalog.animalSounds(AnimalType.HAMSTER));
        assertFalse(detail.popupWindow.isShowing());
        // The dog's paused sound was let go with its list.
        assertNull(detail.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
    }

    @Test
    public void aSelectedAnimalSoundPlays() {
        SoundDetailActivityAnimal detail = openAnimal(3);
        AnimalSound chosen = SoundCatalog.animalSounds(AnimalType.PARROT).get(4);
        // Row 4 of the parrot's sound list is chosen before play, so the player's source must be
        // that sound and not the default one.
        clickRow(detail.getBinding().rvSounds, 4);
        tapPlay(detail.getBinding().btnPlay);

        assertTrue(detail.mediaPlayer.isPlaying());
        assertEquals(chosen.soundRes, shadowOf(detail.mediaPlayer).getSourceResId());
        // btnActionSound also pauses the current sound, just as a second tap on play does.
        tapPlay(detail.getBinding().btnActionSound);
        assertFalse(detail.mediaPlayer.isPlaying());
        leave(detail.getVolumeChangeReceiver());
    }

    private static void assertSoundList(SoundDetailActivityAnimal detail, ArrayList<AnimalSound> expected) {
        RecyclerView.Adapter adapter = detail.getBinding().rvSounds.getAdapter();
        assertNotNull(adapter);
        assertEquals(expected.size(), adapter.getItemCount());
        // A freshly loaded list makes its first sound the current soundModel, so the first entry's
        // resource is the expected one.
        assertEquals(expected.get(0).soundRes, detail.soundModel.soundRes);
    }
}
