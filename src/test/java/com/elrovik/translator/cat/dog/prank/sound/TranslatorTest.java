/*
 * Robolectric tests of the translator tab and the screens it leads to: each test builds Main with
 * "KEY" 2, finds the PermissionDialogFragment on it, presses buttons through its binding and
 * follows the intents the shadows record. setUp resets the static AppState direction and animal
 * and makes every MediaPlayer source report 2 s, and tearDown clears any host audio source.
 * Recording tests feed counting bytes through ShadowAudioRecord and, since recording runs off the
 * main thread, wait by polling file length or the timer text while idling the main looper. Result
 * tests write a zero-filled recording, run the process screen on it and build the result screen
 * from the intent it starts.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.extensions.internal.sessionprocessor.AppState;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.intro.PermissionDialogFragment;
import binding.ActivityTranslateAnimalResultBinding;
import binding.RecordDetailBinding;
import binding.SelectAnimalBinding;
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.PermissionActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.RecordDetailActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.SelectAnimalActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateAnimalResultActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateHumanResultActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateProcessActivityAnimal;
import databinding.ActivityTranslateHumanResultBinding;
import databinding.ActivityTranslateProcessBinding;
import databinding.PermissionBinding;
import model.AnimalType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The translator tab and the screens it leads to, started as the app starts them: Main on its
 * translator tab ("KEY" 2), then the intents each screen sends.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * The Robolectric application, used for intents, permissions, resources and the cache
     * directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AppState fields are static and tests change them, so each test starts from
        // human-to-animal with the dog.
        AppState.humanToAnimal = true;
        AppState.selectedAnimal = AnimalType.DOG;
        // Every file plays for 2 s on the host's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        // Removes the counting source so audio fed in one test does not reach the next.
        ShadowAudioRecord.clearSource();
    }

    private ActivityController<MainActivityAnimal> openTranslatorTab() {
        ActivityController<MainActivityAnimal> main = Robolectric.buildActivity(MainActivityAnimal.class,
                new Intent(app, MainActivityAnimal.class).putExtra("KEY", 2)).setup();
        // Runs posted transactions so the translator fragment is added before translator() looks
        // for it.
        idle();
        return main;
    }

    /**
     * Looks only at Main's top-level fragments and returns the first PermissionDialogFragment
     * found.
     */
    private static PermissionDialogFragment translator(MainActivityAnimal main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionDialogFragment) {
                return (PermissionDialogFragment) fragment;
            }
        }
        throw new AssertionError("the translator tab is not shown");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shownRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Host audio: each read gives at most 1000 bytes, counting 0, 1, 2... as bytes, 2 ms apart. */
    private static AtomicLong feedCountingAudio() {
        // Counts every byte handed out; each byte is the low 8 bits of its running index, so byte
        // k of the recording is (byte) k.
        AtomicLong delivered = new AtomicLong();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // The 2 ms pause paces reads the way a real microphone would instead of
                    // letting the reader spin.
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
                // Never more than the requested size or 1000 bytes, so the reader sees short
                // reads.
                int n = Math.min(size, 1000);
                for (int i = 0; i < n; i++) {
                    data[offset + i] = (byte) delivered.getAndIncrement();
                }
                return n;
            }
        });
        return delivered;
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times 10 ms, about 5 s, idling the main looper each time so UI updates
        // posted by the recording thread run; the final assert reports what never happened.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void recordWithoutPermissionShowsTheDialogAndRecordsNothing() {
        MainActivityAnimal main = openTranslatorTab().get();
        PermissionDialogFragment fragment = translator(main);

        // RECORD_AUDIO is not granted here, so the tap shows the dialog instead of recording.
        fragment.binding.btnRecord.performClick();
        assertTrue(fragment.getPermissionDialog().isShowing());
        assertFalse(fragment.isRecording);
        assertFalse(new File(fragment.audioPath).exists());

        // Allow asks for the microphone; granted, the dialog closes.
        fragment.getPermissionDialogBinding().btnAllow.performClick();
        // Allow leads to a permission request on the activity, which the shadow records with its
        // request code.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // The grant is set in the shadow before the result is delivered by hand, so a permission
        // check made then agrees with the result.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertFalse(fragment.getPermissionDialog().isShowing());

        // Cancel only closes.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        fragment.binding.btnRecord.performClick();
        assertTrue(fragment.getPermissionDialog().isShowing());
        fragment.getPermissionDialogBinding().btnCancel.performClick();
        assertFalse(fragment.getPermissionDialog().isShowing());
        assertFalse(new File(fragment.audioPath).exists());
    }

    @Test
    public void recordingHostAudioCountsTimeAndDoneGivesAValidWavToTheProcessScreen() throws Exception {
        // Granted before the tap so recording starts at once.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AtomicLong delivered = feedCountingAudio();
        MainActivityAnimal main = openTranslatorTab().get();
        PermissionDialogFragment fragment = translator(main);

        fragment.binding.btnRecord.performClick();
        assertEquals(View.VISIBLE, fragment.binding.btnDoneRecord.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.btnCancelRecord.getVisibility());
        // 16 kHz 16-bit mono: 32000 bytes make one second.
        waitFor("the timer counts", () -> "00:01".contentEquals(fragment.binding.tvTime.getText()));

        fragment.binding.btnDoneRecord.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue as it returns it.
        Intent process = shadowOf(main).getNextStartedActivity();
        assertEquals(TranslateProcessActivityAnimal.class.getName(), process.getComponent().getClassName());
        assertEquals(fragment.audioPath, process.getStringExtra("PATH"));
        assertEquals("00:00", fragment.binding.tvTime.getText().toString());

        // The header is the 44-byte PCM WAV layout: RIFF size at 4 is the file length less 8,
        // format 1 at 20, one channel at 22, 16000 Hz at 24, byte rate 16000·1·2 = 32000 at 28,
        // block align 2 at 32 and 16 bits at 34.
        byte[] wav = Files.readAllBytes(new File(fragment.audioPath).toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8, "US-ASCII"));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(16000, header.getInt(24));
        assertEquals(32000, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(wav, 36, 4, "US-ASCII"));
        // Every byte read is in the file, in order, and nothing else.
        assertEquals(delivered.get(), header.getInt(40));
        assertEquals(wav.length - 44, header.getInt(40));
        // The data starts at 44, so file offset 300 holds delivered byte 256, which as a byte is
        // 0.
        for (int i = 44; i < wav.length; i++) {
            assertEquals("byte " + i, (byte) (i - 44), wav[i]);
        }
    }

    @Test
    public void pauseKeepsTheFileAndRecordResumesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        feedCountingAudio();
        PermissionDialogFragment fragment = translator(openTranslatorTab().get());
        File file = new File(fragment.audioPath);

        fragment.binding.btnRecord.performClick();
        // Length above 44 means audio beyond the header has reached the file.
        waitFor("audio is written", () -> file.length() > 44);
        fragment.binding.btnRecord.performClick();
        assertEquals(R.drawable.ic_play, shownRes(fragment.binding.btnRecord));
        // Waits 50 ms so reads already in flight land, then 100 ms more must add nothing while
        // paused.
        Thread.sleep(50);
        long paused = file.length();
        Thread.sleep(100);
        assertEquals(paused, file.length());

        fragment.binding.btnRecord.performClick();
        assertEquals(R.drawable.ic_pause, shownRes(fragment.binding.btnRecord));
        // The same file grows again, so resuming appends rather than starting over.
        waitFor("recording goes on", () -> file.length() > paused);

        // Cancel stops: the screen is idle again and the file no longer grows.
        fragment.binding.btnCancelRecord.performClick();
        // The Done button hides again once cancelled.
        assertEquals(View.GONE, fragment.binding.btnDoneRecord.getVisibility());
        long stopped = file.length();
        Thread.sleep(50);
        assertEquals(stopped, file.length());
    }

    @Test
    public void swapAndPickChangeTheAnimal() {
        ActivityController<MainActivityAnimal> controller = openTranslatorTab();
        MainActivityAnimal main = controller.get();
        PermissionDialogFragment fragment = translator(main);
        // Human to animal puts the human on the left and the selected dog on the right.
        assertEquals(R.drawable.ic_dog, shownRes(fragment.binding.imgRight));
        assertEquals(R.drawable.ic_human, shownRes(fragment.binding.imgLeft));

        fragment.binding.btnSwitch.performClick();
        // The switch flips the static direction flag and swaps the two pictures.
        assertFalse(AppState.humanToAnimal);
        assertEquals(R.drawable.ic_dog, shownRes(fragment.binding.imgLeft));
        assertEquals(R.drawable.ic_human, shownRes(fragment.binding.imgRight));

        // The human side opens nothing; the animal side opens the picker.
        fragment.binding.rlRight.performClick();
        // peekNextStartedActivity leaves the queue as it is, so the pick intent below is read from
        // it unchanged.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
        fragment.binding.rlLeft.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectAnimalActivityAnimal.class.getName(), pick.getComponent().getClassName());

        SelectAnimalActivityAnimal select = Robolectric.buildActivity(SelectAnimalActivityAnimal.class, pick).setup().get();
        idle();
        SelectAnimalBinding binding = (SelectAnimalBinding) select.getBinding();
        RecyclerView list = binding.rvAnimals;
        // A RecyclerView binds items only after measure and layout, so an exact 1080×1920 pass
        // gives position 1 a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the cat, as the assertion after Next shows.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        binding.btnNext.performClick();
        assertEquals(AnimalType.CAT, AppState.selectedAnimal);
        assertTrue(select.isFinishing());

        // Pausing and resuming Main, as when the picker closes over it, lets the tab show the new
        // animal on the left.
        controller.pause().resume();
        idle();
        assertEquals(R.drawable.ic_cat, shownRes(fragment.binding.imgLeft));
    }

    /** Each animal's picture and animation (a file that does not parse fails the tab as it loads). */
    @Test
    public void eachAnimalShowsItsPictureAndAnimation() throws Exception {
        // Indexed by ordinal, so this order must match the order of AnimalType.values().
        int[] pictures = {R.drawable.ic_dog, R.drawable.ic_cat, R.drawable.ic_hamster, R.drawable.ic_parrot};
        for (AnimalType animal : AnimalType.values()) {
            AppState.selectedAnimal = animal;
            // A fresh Main for each animal, since the picture and animation are checked as the tab
            // loads.
            PermissionDialogFragment fragment = translator(openTranslatorTab().get());
            assertEquals(pictures[animal.ordinal()], shownRes(fragment.binding.imgRight));
            // The animation loads off the main thread, so the test polls until a composition is
            // set.
            waitFor(animal + "'s animation", () -> fragment.binding.lavTranslator.getComposition() != null);
        }
    }

    private Intent processThenCheckResult(String path) {
        // The process screen is built from a path, hides its button until about 3 s have passed,
        // and after the tap finishes within 10 s and starts the result screen chosen by
        // AppState.humanToAnimal, passing the same path.
        TranslateProcessActivityAnimal process = Robolectric.buildActivity(TranslateProcessActivityAnimal.class,
                new Intent(app, TranslateProcessActivityAnimal.class).putExtra("PATH", path)).setup().get();
        ActivityTranslateProcessBinding binding = process.getBinding();
        assertTrue(binding.checkResultButton.getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, binding.checkResultButton.getVisibility());
        binding.checkResultButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(process.isFinishing());
        Intent result = shadowOf(process).getNextStartedActivity();
        assertEquals(path, result.getStringExtra("PATH"));
        return result;
    }

    private static String writeRecording(File dir) throws IOException {
        File file = new File(dir, "audioFile.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64044-byte zero-filled file: 44 header bytes plus 64000, which at 32000 bytes a
            // second is 2 s.
            out.write(new byte[44 + 64000]);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void processThenTheAnimalResultPlaysBothSoundsAndBackLeaves() throws Exception {
        Intent result = processThenCheckResult(writeRecording(app.getCacheDir()));
        assertEquals(TranslateAnimalResultActivityAnimal.class.getName(), result.getComponent().getClassName());

        ActivityController<TranslateAnimalResultActivityAnimal> controller =
                Robolectric.buildActivity(TranslateAnimalResultActivityAnimal.class, result).setup();
        TranslateAnimalResultActivityAnimal screen = controller.get();
        ActivityTranslateAnimalResultBinding binding = screen.getBinding();
        assertEquals(R.drawable.ic_dog, shownRes(binding.imageView));
        // The share button starts soundPlayer; the sound button then starts pathPlayer and stops
        // soundPlayer, so only one plays.
        binding.shareButton.performClick();
        assertTrue(screen.soundPlayer.isPlaying());
        binding.soundPlayButton.performClick();
        assertTrue(screen.pathPlayer.isPlaying());
        assertFalse(screen.soundPlayer.isPlaying());

        binding.backButton.performClick();
        // Ten seconds of idling lets delayed work after Back run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(screen.isFinishing());
        // Both players are let go with the screen.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.soundPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.pathPlayer).getState());
    }

    @Test
    public void processThenTheHumanResultShowsATranslatedPhraseAndPlaysTheRecording() throws Exception {
        AppState.humanToAnimal = false;
        Intent result = processThenCheckResult(writeRecording(app.getCacheDir()));
        assertEquals(TranslateHumanResultActivityAnimal.class.getName(), result.getComponent().getClassName());

        ActivityController<TranslateHumanResultActivityAnimal> controller =
                Robolectric.buildActivity(TranslateHumanResultActivityAnimal.class, result).setup();
        TranslateHumanResultActivityAnimal screen = controller.get();
        ActivityTranslateHumanResultBinding binding = screen.getBinding();
        Set<String> phrases = new HashSet<>();
        // The 21 phrases are looked up by name; a missing one gives identifier 0 and getString
        // throws, failing the test.
        for (int i = 1; i <= 21; i++) {
            phrases.add(app.getString(app.getResources().getIdentifier("mes_translator_" + i, "string", app.getPackageName())));
        }
        assertTrue(phrases.contains(binding.messageText.getText().toString()));

        // The next button plays the recording.
        binding.nextButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mediaPlayer).getState());
    }

    @Test
    public void permissionScreenRefusedOffersSettingsAndClosesOnceGranted() {
        PermissionActivityAnimal screen = Robolectric.buildActivity(PermissionActivityAnimal.class,
                new Intent(app, PermissionActivityAnimal.class)).setup().get();
        ((PermissionBinding) screen.getBinding()).btnAllow.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);

        // A denied result shows an alert dialog and leaves the screen open.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        // The shadow also queues the permission request as a started-for-result intent with
        // ACTION_REQUEST_PERMISSIONS, so that entry is skipped to reach the settings intent.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(settings.intent.getAction())) {
            settings = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The settings page opens for this app's own package with request code 10.
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        assertEquals(10, settings.requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission now granted, the settings result makes the screen finish.
        shadowOf(screen).receiveResult(settings.intent, 0, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recordDetailShowsTheLengthAndPlaysTheFile() throws Exception {
        String path = writeRecording(app.getCacheDir());
        // 125400 ms is 125.4 s, shown as 02:05 with the fraction dropped.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125400, 0));
        RecordDetailActivity screen = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra("PATH", path)).setup().get();
        RecordDetailBinding binding = (RecordDetailBinding) screen.getBinding();
        assertEquals("02:05", binding.tvDuration.getText().toString());

        binding.btnPlay.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, shownRes(binding.btnPlay));
        binding.btnPlay.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, shownRes(binding.btnPlay));

        // Delete removes the file, starts another screen and finishes this one.
        binding.btnDelete.performClick();
        assertFalse(new File(path).exists());
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
