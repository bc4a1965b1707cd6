/*
 * Runs the app by hand inside Robolectric and narrates it one screen at a time. start launches the
 * manifest's launcher activity, then settleAndShow repeats runStep until the screen settles: a
 * real sleep, one STEP of device time, followActivities to build, pause, stop, resume and close
 * activities as the system would, then showWindows and playVideos. show then prints the screen's
 * texts, controls, sounds and toasts and saves a PNG. Each -Dtaps token then goes to tap, to
 * answer, or to a timed run of steps, and the cycle repeats. The fields carry state between these
 * steps: stack is the back stack, asking holds a pending permission request, and heard, speaker,
 * trackSecondsShown, videosStarted and videoEnds collect what sounded since the last show, which
 * printSounds reads and resets.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (see README): launches the app from the manifest's MAIN/LAUNCHER entry, runs
 * the main looper and clock, prints and saves each screen it reaches under target/screens/, and
 * taps the views named in -Dtaps=a,b,... in order. It plays the user, the device and the system,
 * and adds no app logic: the window manager (windows shown and hidden, dialogs, popups), the
 * permission dialog (answered by the tokens grant and deny), a microphone and a speaker that take
 * audio at its format's rate, and media players and videos that last as long as their files.
 * Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** Device time run per step; the real sleep lets background threads (network, executors) work. */
    private static final Duration STEP = Duration.ofMillis(500);
    /**
     * At 100 ms of real sleep against 500 ms of device time, device time runs five times faster
     * than the wall clock, step by step.
     */
    private static final long REAL_SLEEP_MS = 100;
    /** A screen is settled after this many steps with no activity change (animations never end)... */
    private static final int STEPS_SETTLED = 20;
    /** ...or after this many with nothing left to run on the main looper. */
    private static final int STEPS_IDLE = 4;
    /** Android's permission request, as Activity.requestPermissions sends it, and its answer. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** One started activity: its controller, and the intent and caller when it was started for a result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /**
         * Set only when the activity below also queued this intent as started for a result; when
         * this screen closes, its result code and data go back to caller along with this intent.
         */
        final Intent requestIntent;
        final Activity caller;
        /**
         * True once the controller has stopped this activity because another was built over it;
         * followActivities restarts and resumes it when it is on top again, and never pauses or
         * stops it twice.
         */
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent requestIntent, Activity caller) {
            this.controller = controller;
            this.requestIntent = requestIntent;
            this.caller = caller;
        }
    }

    /**
     * Audio in or out at its format's rate: the bytes so far take as long as they last on the device
     * clock (which the looper runs), and one read or write waits at most its own length in real time
     * (while the main thread waits for the audio thread, the device clock stands).
     */
    private static final class Pace {
        /**
         * The format's rate is sampleRate × channels × sample size; for example, 44100 Hz stereo
         * 16-bit gives 44100 × 2 × 2 = 176400 bytes a second.
         */
        final long bytesPerSecond;
        /**
         * Device uptime when the Pace was created; the audio taken so far is measured from this
         * point.
         */
        final long deviceStart = SystemClock.uptimeMillis();
        /**
         * Total bytes read or written through this pace; printSounds also reads it to report the
         * seconds written.
         */
        long bytes;

        Pace(int sampleRate, int channels, int encoding) {
            // 8-bit PCM counts 1 byte a sample, float counts 4, and any other encoding counts as
            // 16-bit's 2.
            int sampleBytes = encoding == AudioFormat.ENCODING_PCM_8BIT ? 1 : encoding == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
            bytesPerSecond = (long) sampleRate * channels * sampleBytes;
        }

        /**
         * Adds n bytes, then waits while the device clock is still short of where the running
         * total ends and the real time for n alone has not yet passed. For example, at 176400 B/s,
         * n = 17640 is 100 ms of audio, so the wait ends when device time reaches the total's end
         * or after 100 ms of real time, whichever comes first; parking 2 ms at a time keeps the
         * check fine-grained.
         */
        void take(int n) {
            bytes += n;
            long realEnd = System.nanoTime() + n * 1_000_000_000L / bytesPerSecond;
            // Not SystemClock.sleep: on this host it moves the device clock itself.
            while (SystemClock.uptimeMillis() - deviceStart < bytes * 1000 / bytesPerSecond && System.nanoTime() < realEnd) {
                LockSupport.parkNanos(2_000_000);
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the main looper; its idleFor moves the device clock that
     * SystemClock.uptimeMillis reads.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * Activities in start order; the last one is the top screen, and an empty stack means the app
     * has closed.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * The PNG folder, relative to the working directory; start empties it before the run.
     */
    private final File screens = new File("target/screens");
    /**
     * The windows already told they are VISIBLE, so showWindows sends each change only once.
     */
    private final List<View> visibleWindows = new ArrayList<>();
    /**
     * Concurrent maps let the audio callbacks add entries from whichever thread reads or writes
     * audio while show reads the maps on the test thread.
     */
    private final Map<AudioRecord, ShadowAudioRecord.AudioRecordSource> microphones = new ConcurrentHashMap<>();
    /**
     * The pace of each AudioTrack, created with the format of its first write.
     */
    private final Map<AudioTrack, Pace> speaker = new ConcurrentHashMap<>();
    /** Since the last screen: the players that started, each AudioTrack's seconds then, each video's ends. */
    private final Set<MediaPlayer> heard = new LinkedHashSet<>();
    private final Map<AudioTrack, Float> trackSecondsShown = new HashMap<>();
    private final Map<VideoView, Integer> videoEnds = new HashMap<>();
    /** The playing videos, with the device time their clip started. */
    private final Map<VideoView, Long> videosStarted = new HashMap<>();
    /**
     * Counts the screens shown; the count numbers the printed headings and the PNG file names.
     */
    private int step;
    /**
     * How many toasts show has already printed, compared against ShadowToast's count so that each
     * toast adds one line.
     */
    private int toastsSeen;
    /**
     * The top activity printed last; runStep compares against it to show a screen once before it
     * leaves.
     */
    private Activity shownTop;
    /** The permission request that the system's dialog shows: who asked, its code and names. */
    private Screen asking;
    private int askingCode;
    private String[] askingNames;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        // Removes the PNGs of earlier runs, so the numbering from 01 covers only this run.
        for (File old : screens.listFiles()) {
            old.delete();
        }
        // Every MediaPlayer source gets its info from mediaInfo, which reads the real file's
        // duration.
        ShadowMediaPlayer.setMediaInfoProvider(this::mediaInfo);
        // The host asks for a record's source at each read: one microphone a record keeps its pace.
        ShadowAudioRecord.setSourceProvider(record -> microphones.computeIfAbsent(record, this::microphone));
        // Each AudioTrack write waits through that track's Pace, built from the format of its
        // first write, so playback lasts as long as its bytes.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> speaker.computeIfAbsent(track,
                t -> new Pace(format.getSampleRate(), format.getChannelCount(), format.getEncoding())).take(data.length));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // stop fails the test by throwing, so nothing below runs without a launcher activity.
        if (found.isEmpty()) {
            stop("The manifest has no MAIN/LAUNCHER activity.");
        }
        // Starts the activity as a launcher would, in a new task; followActivities takes this
        // intent from the application's started queue on the first step.
        launcher.setClassName(app.getPackageName(), found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        app.startActivity(launcher);
        settleAndShow();
        String taps = System.getProperty("taps", "");
        // Tokens are comma-separated; an empty property taps nothing, so only the first screen is
        // shown.
        for (String token : taps.isEmpty() ? new String[0] : taps.split(",")) {
            // A wait:S token runs steps for S seconds of device time without waiting to settle.
            // For example, wait:2.5 runs until 2500 ms later, which is five steps of 500 ms; the
            // run ends early if the app closes.
            if (!token.trim().startsWith("wait:")) {
                tap(token.trim());
                settleAndShow();
                continue;
            }
            System.out.println();
            System.out.println("> " + token.trim());
            long end = SystemClock.uptimeMillis() + (long) (Double.parseDouble(token.trim().substring(5)) * 1000);
            while (SystemClock.uptimeMillis() < end && !stack.isEmpty()) {
                runStep();
            }
            if (!stack.isEmpty()) {
                show();
            }
        }
    }

    /** Runs the looper and clock until the screen settles, following started and finished activities. */
    private void settleAndShow() throws Exception {
        // quiet counts steps with no activity change, and idle counts steps that also found
        // nothing scheduled on the looper. Settling takes 20 quiet steps (10 s of device time) or
        // 4 idle steps (2 s).
        int quiet = 0;
        int idle = 0;
        while (quiet < STEPS_SETTLED && idle < STEPS_IDLE) {
            boolean changed = runStep();
            quiet = changed ? 0 : quiet + 1;
            // getNextScheduledTaskTime is zero only when nothing is queued, so any queued task,
            // such as a repeating animation frame, resets idle, and only the quiet limit can end
            // such a screen.
            idle = changed || !looper.getNextScheduledTaskTime().isZero() ? 0 : idle + 1;
            if (stack.isEmpty()) {
                System.out.println("The app has closed: no activity is left.");
                return;
            }
        }
        show();
    }

    /** One step of device time: the looper, the activities, the windows shown and the videos playing. */
    private boolean runStep() throws Exception {
        // The sleep comes first, so background threads can post to the main looper before this
        // step's device time runs.
        Thread.sleep(REAL_SLEEP_MS);
        looper.idleFor(STEP);
        Activity top = stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
        // If the top screen has not been shown yet and is about to be left, because it is
        // finishing or something new was started, it is shown now, so even a short-lived screen
        // gets printed and saved.
        if (top != null && top != shownTop && (top.isFinishing() || shadowOf(app).peekNextStartedActivity() != null)) {
            show();
        }
        boolean changed = followActivities();
        // Windows and videos are checked only while an activity is left, since windows() reads the
        // top of the stack.
        if (!stack.isEmpty()) {
            showWindows();
            playVideos();
        }
        return changed;
    }

    /** Starts what was started, pausing and stopping the one below, and closes what finished. */
    private boolean followActivities() throws Exception {
        boolean changed = false;
        Intent next;
        // Takes the intents started since the last step, one at a time in order, until the queue
        // is empty.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            changed = true;
            // A permission request is not built as an activity: it becomes the system's dialog
            // over the activity below.
            if (REQUEST_PERMISSIONS.equals(next.getAction()) && below != null) {
                ask(below, next);
                continue;
            }
            Intent requestIntent = null;
            if (below != null) {
                // The intent counts as started for a result only if it filterEquals (same action,
                // data, type, component and categories, extras ignored) the next entry the
                // activity below started for a result; that entry is then taken off the queue.
                ShadowActivity.IntentForResult forResult = shadowOf(below.controller.get()).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    requestIntent = shadowOf(below.controller.get()).getNextStartedActivityForResult().intent;
                }
            }
            // Implicit intents are resolved against the installed activities; explicit intents use
            // their component's class name directly.
            ResolveInfo resolved = next.getComponent() != null ? null : app.getPackageManager().resolveActivity(next, 0);
            // An implicit intent that nothing resolves is reported and dropped, but it still
            // counts as a change.
            if (next.getComponent() == null && resolved == null) {
                System.out.println("  (no app on this device handles " + next + ")");
                continue;
            }
            // The screen below is paused before the new one is set up and stopped only after it,
            // the order Android uses when one activity starts over another.
            if (below != null && !below.stopped) {
                below.controller.pause();
            }
            // CLEAR_TASK finishes every activity already on the stack; the sweep below then closes
            // and removes them, which leaves the new activity alone.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (Screen screen : stack) {
                    screen.controller.get().finish();
                }
            }
            String name = resolved == null ? next.getComponent().getClassName() : resolved.activityInfo.name;
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // stop fails the test by throwing, which ends the run here.
                stop("Cannot start " + name + ": the class is not compiled.");
                return false;
            }
            // setup runs create, start, post-create, resume and visible; the activity below
            // becomes the caller that may later receive this screen's result.
            stack.add(new Screen(Robolectric.buildActivity(type, next).setup(), requestIntent, below == null ? null : below.controller.get()));
            if (below != null && !below.stopped) {
                below.controller.stop();
                below.stopped = true;
            }
        }
        // The sweep runs top to bottom, so removing by index leaves the indexes still to visit
        // unchanged.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                screen.controller.close();
                stack.remove(i);
                // The result goes back only while the caller is still alive, carrying the code and
                // data the closing activity set.
                if (screen.requestIntent != null && !screen.caller.isDestroyed()) {
                    shadowOf(screen.caller).receiveResult(screen.requestIntent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                changed = true;
            }
        }
        // Whatever ends on top after the starts and closes, if it was stopped under another
        // screen, is restarted and resumed, as when the user comes back to it.
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && top.stopped) {
            top.controller.restart().resume();
            top.stopped = false;
            changed = true;
        }
        return changed;
    }

    /** The system's permission dialog comes over the asking activity, which pauses; what is granted already it answers at once. */
    private void ask(Screen screen, Intent request) {
        asking = screen;
        // Takes the for-result entry that requestPermissions queued on the asking activity,
        // keeping its request code for the answer.
        askingCode = shadowOf(screen.controller.get()).getNextStartedActivityForResult().requestCode;
        askingNames = request.getStringArrayExtra(PERMISSION_NAMES);
        // The activity is paused but not stopped, because the dialog covers it without hiding it.
        screen.controller.pause();
        // When every name is already granted, answer(true) runs at once, so show prints no asks
        // line and no grant token is needed.
        if (Arrays.stream(askingNames).allMatch(name -> app.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED)) {
            answer(true);
        }
    }

    /** The user's answer in the permission dialog, handed to the asking activity as Android hands it, before it resumes. */
    private void answer(boolean grant) {
        Screen screen = asking;
        // asking is cleared first, so show stops printing the asks line and tap stops requiring
        // grant or deny.
        asking = null;
        if (grant) {
            // Changing the application's permission state makes later checkSelfPermission calls
            // agree with this answer.
            shadowOf(app).grantPermissions(askingNames);
        } else {
            shadowOf(app).denyPermissions(askingNames);
        }
        // Every name gets the same result, so one answer grants or denies the whole request.
        int[] results = new int[askingNames.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent(REQUEST_PERMISSIONS).putExtra(PERMISSION_NAMES, askingNames).putExtra(PERMISSION_RESULTS, results);
        // Activity routes a result with this who prefix to onRequestPermissionsResult, taking the
        // names and results from the data's extras; the activity resumes only after it has them.
        shadowOf(screen.controller.get()).internalCallDispatchActivityResult("@android:requestPermissions:", askingCode, Activity.RESULT_OK, data);
        screen.controller.resume();
    }

    /** The windows on the screen, bottom first: the top activity's, a showing dialog's, a showing popup's. */
    private List<View> windows() {
        // The top activity's decor view always comes first and the topmost window last; tap aims
        // at that last window, where a finger would land.
        List<View> windows = new ArrayList<>(List.of(stack.get(stack.size() - 1).controller.get().getWindow().getDecorView()));
        if (dialog() != null) {
            windows.add(dialog().getWindow().getDecorView());
        }
        if (popup() != null) {
            windows.add(popup().getContentView().getRootView());
        }
        return windows;
    }

    private static Dialog dialog() {
        // Only the latest dialog Robolectric recorded is considered, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private PopupWindow popup() {
        // Only the latest popup Robolectric recorded is considered, and only while it is showing.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** As the window manager does, tells a window's views when it is shown and when it goes (a Chronometer ticks only while shown). */
    private void showWindows() {
        List<View> now = windows();
        // Windows that went away get GONE before new ones get VISIBLE; iterating a copy lets
        // visibleWindows shrink inside the loop.
        for (View window : new ArrayList<>(visibleWindows)) {
            if (!now.contains(window)) {
                window.dispatchWindowVisibilityChanged(View.GONE);
                visibleWindows.remove(window);
            }
        }
        for (View window : now) {
            if (!visibleWindows.contains(window)) {
                window.dispatchWindowVisibilityChanged(View.VISIBLE);
                visibleWindows.add(window);
            }
        }
    }

    /** A started VideoView plays its clip for the clip's duration, then tells its completion listener, as the device's player does. */
    private void playVideos() {
        long now = SystemClock.uptimeMillis();
        // Only videos on screen in the top activity's window are followed; retainAll drops the
        // start time of any video scrolled, paged or closed out of sight.
        List<View> shown = shownViews(windows().get(0));
        videosStarted.keySet().retainAll(shown);
        for (View view : shown) {
            ShadowVideoView video = view instanceof VideoView ? shadowOf((VideoView) view) : null;
            // A video not in the START state loses its start time, so if it starts again its clip
            // is timed from zero.
            if (video == null || video.getCurrentVideoState() != ShadowVideoView.START) {
                videosStarted.remove(view);
            } else if (videosStarted.putIfAbsent((VideoView) view, now) == null) {
                video.setDuration(durationMs(DataSource.toDataSource(video.getVideoURIString())));
            } else if (now - videosStarted.get(view) >= ((VideoView) view).getDuration() && video.getOnCompletionListener() != null) {
                videoEnds.merge((VideoView) view, 1, Integer::sum);
                video.getOnCompletionListener().onCompletion(null);
                videosStarted.put((VideoView) view, now);
            }
        }
    }

    /** A player's source as the device's player knows it: its real duration; it is heard once it plays. */
    private ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        int duration = durationMs(source);
        // A MediaInfo holding the file's length, with 0 as its preparation delay.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(duration, 0);
        // The host runs only the events after the position a player starts at: 1 ms in, it is heard.
        info.scheduleEventAtOffset(1, (player, shadow) -> heard.add(player));
        // The host's own end restarts a looping player, and then its handler schedules the next end
        // a second time, so the ends double at each loop: this end loops or completes once.
        info.events.remove(duration);
        info.scheduleEventAtOffset(duration, (player, shadow) -> {
            // A looping player's position restarts from 0 with now as its start time, set through
            // the shadow's private fields.
            if (player.isLooping()) {
                ReflectionHelpers.setField(shadow, "startOffset", 0);
                ReflectionHelpers.setField(shadow, "startTime", SystemClock.uptimeMillis());
            } else {
                // A player that does not loop stops and calls its completion listener, as at the
                // end of a real file.
                shadow.doStop();
                shadow.invokeCompletionListener();
            }
        });
        return info;
    }

    /** The source's duration in ms: a WAV's data length over its byte rate, an MP4's mvhd duration over its time scale. */
    private int durationMs(DataSource source) {
        // DataSource keeps its source string in a private field. The string is an android.resource
        // URI whose last segment is the raw resource id, a file URI, or a plain path.
        String name = ReflectionHelpers.getField(source, "dataSource");
        Uri uri = Uri.parse(name);
        byte[] bytes;
        try (InputStream in = "android.resource".equals(uri.getScheme())
                ? app.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()))
                : new FileInputStream("file".equals(uri.getScheme()) ? uri.getPath() : name)) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the media source " + name, e);
        }
        ByteBuffer wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length >= 12 && wav.getInt(0) == 0x46464952 && wav.getInt(8) == 0x45564157) { // RIFF, WAVE
            int byteRate = 0;
            // Chunks are walked by their 8-byte header plus their size rounded up to even, since
            // RIFF pads an odd chunk with one byte; for example, a 13-byte chunk advances 8 + 14 =
            // 22 bytes.
            for (int at = 12; at + 8 <= bytes.length; at += 8 + ((wav.getInt(at + 4) + 1) & ~1)) {
                if (wav.getInt(at) == 0x20746d66) { // "fmt "
                    // The byte rate sits 8 bytes into the fmt body, 16 bytes from the chunk's
                    // start.
                    byteRate = wav.getInt(at + 16);
                } else if (wav.getInt(at) == 0x61746164 && byteRate > 0) { // "data"
                    // The data size is read unsigned, times 1000 over the byte rate; for example,
                    // 176400 data bytes at 176400 B/s give 1000 ms. A data chunk met before fmt is
                    // skipped, because byteRate is still 0 then.
                    return (int) ((wav.getInt(at + 4) & 0xffffffffL) * 1000 / byteRate);
                }
            }
        }
        // Anything that did not end in a WAV duration falls through to the MP4 walk, including a
        // WAV whose data chunk never follows its fmt chunk.
        int duration = mp4DurationMs(ByteBuffer.wrap(bytes), 0, bytes.length);
        if (duration < 0) {
            throw new IllegalStateException("The media source " + name + " is neither a WAV nor an MP4 that this device reads.");
        }
        return duration;
    }

    /** Walks the MP4 boxes in [from, to) and into moov; returns mvhd's duration in ms, or -1. */
    private static int mp4DurationMs(ByteBuffer mp4, int from, int to) {
        for (int at = from; at + 8 <= to; ) {
            // Box sizes are unsigned 32-bit; a size of 1 means a 64-bit size follows the type and
            // makes the header 16 bytes, and a size of 0 means the box runs to the end of the
            // range.
            long size = mp4.getInt(at) & 0xffffffffL;
            int header = size == 1 ? 16 : 8;
            size = size == 1 ? mp4.getLong(at + 8) : size == 0 ? to - at : size;
            String type = new String(new byte[] {mp4.get(at + 4), mp4.get(at + 5), mp4.get(at + 6), mp4.get(at + 7)});
            if (type.equals("moov")) {
                // moov is searched by recursing over its body, and that result is returned even
                // when it is -1, so boxes after moov are never searched.
                return mp4DurationMs(mp4, at + header, (int) (at + size));
            } else if (type.equals("mvhd")) {
                // A version 1 mvhd holds 64-bit times, with the time scale at body offset 20 and
                // the duration at 24; version 0 holds 32-bit fields, with the scale at 12 and the
                // duration at 16.
                boolean wide = mp4.get(at + header) == 1;
                long scale = mp4.getInt(at + header + (wide ? 20 : 12)) & 0xffffffffL;
                long units = wide ? mp4.getLong(at + header + 24) : mp4.getInt(at + header + 16) & 0xffffffffL;
                // The duration in ms is units × 1000 / scale; for example, 1800 units at a scale
                // of 600 give 3000 ms.
                return (int) (units * 1000 / scale);
            }
            at += size;
        }
        return -1;
    }

    /** The device's microphone for one AudioRecord: a quiet 440 Hz tone in 16-bit samples, at the recording's rate. */
    private ShadowAudioRecord.AudioRecordSource microphone(AudioRecord record) {
        // The pace comes from the record's own encoding, while the samples written are always
        // 16-bit, two bytes each.
        Pace pace = new Pace(record.getSampleRate(), record.getChannelCount(), record.getAudioFormat());
        return new ShadowAudioRecord.AudioRecordSource() {
            long frame;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                pace.take(size);
                // Fills the buffer in pairs of bytes, low byte first; an odd trailing byte is left
                // untouched.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    // frame counts samples across reads, and dividing it by the channel count
                    // gives every channel of one frame the same time, so in stereo samples 0 and 1
                    // both sit at time 0. An amplitude of 1000 out of 32767 keeps the tone quiet.
                    short sample = (short) (Math.sin(2 * Math.PI * 440 * (frame++ / record.getChannelCount()) / record.getSampleRate()) * 1000);
                    data[i] = (byte) sample;
                    data[i + 1] = (byte) (sample >> 8);
                }
                // Always reports the full size as read, so no read comes back short.
                return size;
            }
        };
    }

    /** Prints the top activity's (and a dialog's or popup's) visible texts and controls and what sounds, and saves a PNG. */
    private void show() throws Exception {
        Activity activity = stack.get(stack.size() - 1).controller.get();
        // Recording the shown top keeps runStep from showing it a second time before it leaves.
        shownTop = activity;
        List<View> windows = windows();
        Dialog dialog = dialog();
        step++;
        System.out.println();
        System.out.println("[" + step + "] " + activity.getClass().getName()
                + (dialog != null ? " + dialog " + dialog.getClass().getSimpleName() : "") + (popup() != null ? " + popup" : ""));
        List<String> texts = new ArrayList<>();
        List<String> controls = new ArrayList<>();
        for (View window : windows) {
            for (View view : shownViews(window)) {
                String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
                if (!text.isEmpty()) {
                    texts.add("\"" + text + "\"");
                }
                if (view.isClickable() && view.isEnabled()) {
                    controls.add(tapName(view) + " (" + view.getClass().getSimpleName() + ")");
                }
            }
        }
        System.out.println("  texts:    " + (texts.isEmpty() ? "(none)" : String.join(" | ", texts)));
        System.out.println("  controls: " + (controls.isEmpty() ? "(none)" : String.join(", ", controls)));
        if (asking != null) {
            System.out.println("  asks:     " + String.join(", ", askingNames) + " (the system's permission dialog: tap grant or deny)");
        }
        printSounds();
        // toastsSeen catches up with ShadowToast's count, so each new toast adds one line.
        for (; toastsSeen < ShadowToast.shownToastCount(); toastsSeen++) {
            System.out.println("  toast:    \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        View decor = windows.get(0);
        // A decor not yet laid out has width 0, so the display size is used instead; at
        // w360dp-h640dp-xhdpi that is 720 × 1280 pixels.
        int width = decor.getWidth() > 0 ? decor.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            canvas.save();
            // A dialog is drawn centred over a black scrim at alpha 128 of 255; for example, a
            // 600-pixel-wide dialog on a 720-pixel screen starts at x = 60.
            if (dialog != null && window == dialog.getWindow().getDecorView()) {
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            } else if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams at = (WindowManager.LayoutParams) window.getLayoutParams();
                canvas.translate(at.x, at.y);
            }
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File(screens, String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png:      " + png.getPath());
    }

    /** What the speaker and screen played since the last screen: players that started (like lines counted), AudioTracks, videos. */
    private void printSounds() {
        // A LinkedHashMap keeps the lines in order and counts identical ones, so three players
        // that finished the same clip print one line ending in (3 players).
        Map<String, Integer> lines = new LinkedHashMap<>();
        for (MediaPlayer player : heard) {
            ShadowMediaPlayer shadow = shadowOf(player);
            ShadowMediaPlayer.State state = shadow.getState();
            // A started player prints its position and duration; a player in any other state
            // prints its duration and the state it is in now, with END printed as released.
            lines.merge((state == ShadowMediaPlayer.State.STARTED ? "plays:    " : "played:   ") + sourceName(shadow.getDataSource())
                    + String.format(state == ShadowMediaPlayer.State.STARTED ? " at %.2f of %.2f s" : " (%2$.2f s)",
                            shadow.getCurrentPositionRaw() / 1000f, shadow.getMediaInfo().duration / 1000f)
                    + (state == ShadowMediaPlayer.State.STARTED ? (player.isLooping() ? ", looping" : "")
                            : ", now " + (state == ShadowMediaPlayer.State.END ? "released" : state.name().toLowerCase())), 1, Integer::sum);
        }
        // Cleared here, so the next screen lists only players that start after this one.
        heard.clear();
        for (Map.Entry<AudioTrack, Pace> track : speaker.entrySet()) {
            // A track is listed only if more seconds were written since it was last listed; for
            // example, 352800 bytes at 176400 B/s are 2.0 s.
            float seconds = track.getValue().bytes / (float) track.getValue().bytesPerSecond;
            if (seconds > trackSecondsShown.getOrDefault(track.getKey(), 0f)) {
                boolean plays = track.getKey().getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
                lines.put(String.format("%s an AudioTrack at %d Hz, %.1f s written%s", plays ? "plays:   " : "played:  ",
                        track.getKey().getSampleRate(), seconds, plays ? "" : ", now stopped"), 1);
                trackSecondsShown.put(track.getKey(), seconds);
            }
        }
        // Every video still playing is listed on each screen, with the ends counted since the last
        // show; videoEnds is then reset.
        for (VideoView video : videosStarted.keySet()) {
            lines.put(String.format("plays:    video %s (%.2f s), came to its end %d times since the last screen",
                    sourceName(DataSource.toDataSource(shadowOf(video).getVideoURIString())), video.getDuration() / 1000f,
                    videoEnds.getOrDefault(video, 0)), 1);
        }
        videoEnds.clear();
        lines.forEach((line, times) -> System.out.println("  " + line + (times > 1 ? " (" + times + " players)" : "")));
    }

    private String sourceName(DataSource source) {
        Uri uri = Uri.parse(ReflectionHelpers.getField(source, "dataSource"));
        // A raw resource prints as raw/ followed by its entry name; any other source prints as its
        // parent folder and file name.
        return "android.resource".equals(uri.getScheme())
                ? "raw/" + app.getResources().getResourceEntryName(Integer.parseInt(uri.getLastPathSegment()))
                : new File(uri.getPath()).getParentFile().getName() + "/" + uri.getLastPathSegment();
    }

    /** The shown views under root that are on the screen (not scrolled or paged out of it), in drawing order (parents first). */
    private static List<View> shownViews(View root) {
        List<View> shown = new ArrayList<>();
        // A view counts only if it and all its ancestors are visible and part of it lies inside
        // the window; a hidden or off-screen parent drops its whole subtree, which is never
        // walked.
        if (root.isShown() && root.getGlobalVisibleRect(new Rect())) {
            shown.add(root);
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                shown.addAll(shownViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return shown;
    }

    /**
     * The token that taps this view: its id's entry name ("android:" before the framework's ids), else
     * "text:" and the first text in it, else the first id in it (a touch there lands on this view).
     */
    private static String tapName(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                Resources resources = view.getResources();
                String owner = resources.getResourcePackageName(view.getId());
                String entry = resources.getResourceEntryName(view.getId());
                // An id from the app's own package prints bare, and an id from any other package
                // gets that package and a colon before it.
                return owner.equals(view.getContext().getPackageName()) ? entry : owner + ":" + entry;
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry is printed as its number.
                return "(id " + view.getId() + ")";
            }
        }
        // A view without an id is named by the first non-blank text in or under it, which a text:X
        // token can then tap.
        for (View inside : shownViews(view)) {
            if (inside instanceof TextView && !((TextView) inside).getText().toString().trim().isEmpty()) {
                return "text:" + ((TextView) inside).getText().toString().trim();
            }
        }
        // Failing that, the view is named by the first id found inside it, as that inner view's
        // own tapName gives it, or "(no id)" when there is none; the view itself is skipped here
        // because it has NO_ID.
        return shownViews(view).stream().filter(inside -> inside.getId() != View.NO_ID).findFirst().map(StartApp::tapName).orElse("(no id)");
    }

    /**
     * Answers the system's permission dialog (grant, deny), or taps the first (or with #n the n-th)
     * shown view in the top window that has the id's entry name, or the text (text:X, or a name that
     * is no id), by a touch at its centre as a finger would.
     */
    private void tap(String name) {
        if (stack.isEmpty()) {
            stop("Cannot tap " + name + ": the app has closed.");
        }
        System.out.println();
        boolean answer = name.equals("grant") || name.equals("deny");
        // While a permission dialog is pending, only grant or deny are accepted, and those two
        // tokens are refused when no dialog waits; stop ends the run in both cases.
        if (asking != null || answer) {
            if (asking == null || !answer) {
                stop(asking == null ? "No permission request waits for " + name + "." : "The permission dialog is up: tap grant or deny, not " + name + ".");
            }
            System.out.println("> " + name + " " + String.join(", ", askingNames));
            answer(name.equals("grant"));
            return;
        }
        Activity activity = stack.get(stack.size() - 1).controller.get();
        // A trailing #n picks the n-th match: btn_play#2 finds the second view with the id
        // btn_play, while plain btn_play finds the first.
        boolean counted = name.matches(".*#\\d+");
        int nth = counted ? Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)) : 1;
        String key = counted ? name.substring(0, name.lastIndexOf('#')) : name;
        // A text: prefix skips the id lookup; otherwise a name that is no id in the app's package
        // makes getIdentifier return 0, and the name is matched as text instead.
        int id = key.startsWith("text:") ? 0 : activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        String text = key.startsWith("text:") ? key.substring(5) : key;
        List<View> windows = windows();
        // Only the topmost window is searched, so while a dialog or popup is up the activity
        // beneath it cannot be tapped.
        View root = windows.get(windows.size() - 1);
        View target = shownViews(root).stream().filter(view -> id != 0 ? view.getId() == id
                : view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)).skip(nth - 1).findFirst().orElse(null);
        if (target == null) {
            stop(id != 0 ? "No view " + name + " is on the screen." : "No view id is named " + key + " and no " + (counted ? nth + " " : "")
                    + "shown views have the text \"" + text + "\".");
        }
        System.out.println("> tap " + name + (id == 0 ? " (" + target.getClass().getSimpleName() + " \"" + text + "\")" : ""));
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The touch lands at the view's centre in window coordinates; for example, a 200 × 80 view
        // at (40, 300) is touched at (140, 340).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down and up are sent at the same point with the same down time, dispatched from the
        // window's root so the touch reaches whichever view lies there, as a finger's would,
        // rather than calling performClick on the target.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void stop(String message) {
        // The reason is printed to the run's output before fail throws, so a caller never
        // continues past stop.
        System.out.println(message);
        fail(message);
    }
}
