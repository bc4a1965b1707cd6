package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): launches the app from the manifest's MAIN/LAUNCHER entry, runs
 * the main looper and clock, prints and saves each screen it reaches under target/screens/, and
 * taps the view ids given as -Dtaps=id1,id2,... in order. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** Device time run per step; the real sleep lets background threads (network, executors) work. */
    private static final Duration STEP = Duration.ofMillis(500);
    private static final long REAL_SLEEP_MS = 100;
    /** A screen is settled after this many steps with no activity change (animations never end)... */
    private static final int STEPS_SETTLED = 20;
    /** ...or after this many with nothing left to run on the main looper. */
    private static final int STEPS_IDLE = 4;

    /** One started activity: its controller, and the intent and caller when it was started for a result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent requestIntent;
        final Activity caller;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent requestIntent, Activity caller) {
            this.controller = controller;
            this.requestIntent = requestIntent;
            this.caller = caller;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final List<Screen> stack = new ArrayList<>();
    private final File screens = new File("target/screens");
    private int step;
    private int toastsSeen;
    private Activity shownTop;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        for (File old : screens.listFiles()) {
            old.delete();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            stop("The manifest has no MAIN/LAUNCHER activity.");
        }
        launcher.setClassName(app.getPackageName(), found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        app.startActivity(launcher);
        settleAndShow();
        String taps = System.getProperty("taps", "");
        for (String id : taps.isEmpty() ? new String[0] : taps.split(",")) {
            tap(id.trim());
            settleAndShow();
        }
    }

    /** Runs the looper and clock until the screen settles, following started and finished activities. */
    private void settleAndShow() throws Exception {
        int quiet = 0;
        int idle = 0;
        while (quiet < STEPS_SETTLED && idle < STEPS_IDLE) {
            Thread.sleep(REAL_SLEEP_MS);
            looper.idleFor(STEP);
            Activity top = stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
            if (top != null && top != shownTop && (top.isFinishing() || shadowOf(app).peekNextStartedActivity() != null)) {
                show();
            }
            boolean changed = followActivities();
            quiet = changed ? 0 : quiet + 1;
            idle = changed || !looper.getNextScheduledTaskTime().isZero() ? 0 : idle + 1;
            if (stack.isEmpty()) {
                System.out.println("The app has closed: no activity is left.");
                return;
            }
        }
        show();
    }

    /** Starts what was started, pausing and stopping the one below, and closes what finished. */
    private boolean followActivities() throws Exception {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            Intent requestIntent = null;
            if (below != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(below.controller.get()).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    requestIntent = shadowOf(below.controller.get()).getNextStartedActivityForResult().intent;
                }
                if (!below.stopped) {
                    below.controller.pause();
                }
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (Screen screen : stack) {
                    screen.controller.get().finish();
                }
            }
            String name = next.getComponent() != null ? next.getComponent().getClassName()
                    : app.getPackageManager().resolveActivity(next, 0).activityInfo.name;
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                stop("Cannot start " + name + ": the class is not compiled (it is still on the pom's not-compiling list).");
                return false;
            }
            stack.add(new Screen(Robolectric.buildActivity(type, next).setup(), requestIntent, below == null ? null : below.controller.get()));
            if (below != null && !below.stopped) {
                below.controller.stop();
                below.stopped = true;
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                screen.controller.close();
                stack.remove(i);
                if (screen.requestIntent != null && !screen.caller.isDestroyed()) {
                    shadowOf(screen.caller).receiveResult(screen.requestIntent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                changed = true;
            }
        }
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && top.stopped) {
            top.controller.restart().resume();
            top.stopped = false;
            changed = true;
        }
        return changed;
    }

    /** Prints the resumed activity's (and a showing dialog's) visible texts and controls, and saves a PNG. */
    private void show() throws Exception {
        Activity activity = stack.get(stack.size() - 1).controller.get();
        shownTop = activity;
        View decor = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        step++;
        System.out.println();
        System.out.println("[" + step + "] " + activity.getClass().getName() + (dialogDecor != null ? " + dialog " + dialog.getClass().getSimpleName() : ""));
        List<String> texts = new ArrayList<>();
        List<String> controls = new ArrayList<>();
        for (View root : dialogDecor != null ? new View[] {decor, dialogDecor} : new View[] {decor}) {
            describe(root, texts, controls);
        }
        System.out.println("  texts:    " + (texts.isEmpty() ? "(none)" : String.join(" | ", texts)));
        System.out.println("  controls: " + (controls.isEmpty() ? "(none)" : String.join(", ", controls)));
        for (; toastsSeen < ShadowToast.shownToastCount(); toastsSeen++) {
            System.out.println("  toast:    \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        int width = decor.getWidth() > 0 ? decor.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogDecor != null) {
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File png = new File(screens, String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png:      " + png.getPath());
    }

    private static void describe(View view, List<String> texts, List<String> controls) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (!text.isEmpty()) {
            texts.add("\"" + text + "\"");
        }
        if (view.isClickable() && view.isEnabled()) {
            controls.add(idName(view) + " (" + view.getClass().getSimpleName() + (text.isEmpty() ? "" : " \"" + text + "\"") + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), texts, controls);
            }
        }
    }

    /** The id's entry name, as a tap names it: "android:" before the framework's own ids. */
    private static String idName(View view) {
        try {
            if (view.getId() == View.NO_ID) {
                return "(no id)";
            }
            Resources resources = view.getResources();
            String owner = resources.getResourcePackageName(view.getId());
            String entry = resources.getResourceEntryName(view.getId());
            return owner.equals(view.getContext().getPackageName()) ? entry : owner + ":" + entry;
        } catch (Resources.NotFoundException e) {
            return "(id " + view.getId() + ")";
        }
    }

    /** Taps the first shown view with the id's entry name, by a touch at its centre as a finger would. */
    private void tap(String name) {
        if (stack.isEmpty()) {
            stop("Cannot tap " + name + ": the app has closed.");
        }
        Activity activity = stack.get(stack.size() - 1).controller.get();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        View target = id == 0 ? null : findShown(root, id);
        if (target == null) {
            stop(id == 0 ? "No view id is named " + name + "." : "No view " + name + " is on the screen.");
        }
        System.out.println();
        System.out.println("> tap " + name);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static View findShown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void stop(String message) {
        System.out.println(message);
        fail(message);
    }
}
