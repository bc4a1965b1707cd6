/*
 * Runs one interstitial path of the app per row of paths(). setUp resets the static ad
 * configuration, counters and gate, then applies the row's condition: ads off, offline, or a
 * frequency of "2" for capped rows. The test sets the screen's placement through pick and
 * frequency, opens the screen and presses the control that leads into the ad path. It then
 * advances 15 s of main-looper time. Finally it checks that the screen either finished or started
 * exactly one activity of the expected class, and that AdManager.adShowing is true. resetAdState
 * runs before each row, through setUp, and after it, so static state never leaks between rows.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.camera.extensions.internal.sessionprocessor.AppState;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.elrovik.translator.cat.dog.prank.sound.activity.HomeActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.IntroActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.LanguageActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.PrankSoundActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.SoundDetailActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateAnimalResultActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateHumanResultActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.TranslateProcessActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.VideoCallActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ads.AdsSettings;
import app.ads2.AdManager;
import config.AdConfig;
import model.AnimalType;
import model.FakeCallItem;
import model.SoundTypeSelection;

/**
 * Each screen that shows an interstitial before it moves on, with AdConfig choosing AdMob and then
 * MAX: whether the ad does not fill (the stand-ins never fill), ads are off (the splash started
 * offline), the device is offline or the frequency skips this request, the screen moves on once,
 * and the gate that every sound control checks, AdManager.adShowing, is open again afterwards.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdPathsTest {
    /**
     * The rows: each takes a branch of the app's code that no other row takes (measured by line
     * coverage over all 69 screen x network x condition rows); the rows left out only repeat these
     * branches. Each screen's AdMob and MAX branch (no fill), and where a frequency caps it, its
     * slot's skip on each network (on MAX the skip closes through the screen's own mode of
     * ActivityActionHandler). Ads off and offline take branches of the shared code, each once:
     * showInterstitialWithCallback offline (Intro) and with ads off (Video call); showInterstitial,
     * Home's and Sound detail's AdMob path, offline and with ads off (Sound detail); MAX's preload
     * offline (Video call) and loadInterstitialWithCallback offline (Sound detail). MAX with ads off
     * takes no branch of the app's own that MAX offline does not: they differ inside the
     * ApplovinUtil stand-in. Language and intro show their interstitial on every request: no
     * frequency caps them.
     */
    @Parameters(name = "{0} with {1}, {2}")
    public static List<Object[]> paths() {
        // Each row feeds the constructor in order: screen, network, condition. A network other
        // than "AdMob" or "MAX" makes pick return "0", which is how the "no network chosen" row
        // sets the intro's placement. Its condition "no ad" matches none of the conditions tested
        // for, so it runs with ads on, online, with frequency "1".
        return Arrays.asList(new Object[][] {
                {"Language Done", "AdMob", "no fill"}, {"Language Done", "MAX", "no fill"},
                {"Intro last Next", "AdMob", "offline"}, {"Intro last Next", "MAX", "no fill"},
                {"Intro last Next", "no network chosen", "no ad"},
                {"Home card", "AdMob", "no fill"}, {"Home card", "AdMob", "capped"},
                {"Home card", "MAX", "no fill"}, {"Home card", "MAX", "capped"},
                {"Process Check Result", "AdMob", "no fill"}, {"Process Check Result", "AdMob", "capped"},
                {"Process Check Result", "MAX", "no fill"}, {"Process Check Result", "MAX", "capped"},
                // Both result screens cap on one slot: its AdMob skip once.
                {"Animal result back", "AdMob", "no fill"}, {"Animal result back", "MAX", "no fill"},
                {"Animal result back", "MAX", "capped"},
                {"Human result back", "AdMob", "capped"}, {"Human result back", "MAX", "no fill"},
                {"Human result back", "MAX", "capped"},
                {"Prank back", "AdMob", "no fill"}, {"Prank back", "AdMob", "capped"},
                {"Prank back", "MAX", "no fill"}, {"Prank back", "MAX", "capped"},
                {"Sound detail back", "AdMob", "ads off"}, {"Sound detail back", "AdMob", "offline"},
                {"Sound detail back", "AdMob", "capped"}, {"Sound detail back", "MAX", "offline"},
                {"Sound detail back", "MAX", "capped"},
                {"Video call return", "AdMob", "ads off"}, {"Video call return", "AdMob", "capped"},
                {"Video call return", "MAX", "offline"}, {"Video call return", "MAX", "capped"},
        });
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final String screen;
    private final String network;
    private final String condition;
    /** The frequency of a capped placement: every request, or every second one (the first skips). */
    private final String frequency;

    public AdPathsTest(String screen, String network, String condition) {
        this.screen = screen;
        this.network = network;
        this.condition = condition;
        this.frequency = condition.equals("capped") ? "2" : "1";
    }

    /** The condition under test, on the ad state as a fresh start leaves it. */
    @Before
    public void setUp() throws Exception {
        // Starting from the reset state means a row's result cannot depend on the rows that ran
        // before it.
        resetAdState();
        AdsSettings.adsEnabled = !condition.equals("ads off");
        // ApplovinUtil.c always takes the same value as AdsSettings.adsEnabled.
        ApplovinUtil.c = AdsSettings.adsEnabled;
        if (condition.equals("offline")) {
            // With no active network info, a connectivity check finds the device offline.
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        // Every media source reports a 2000 ms duration and no preparation delay, so screens that
        // play sounds get a player that prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * The ad state is static and outlives a test: every placement off, counters at 0, ads off and
     * the gate open, as a fresh start has them.
     */
    @After
    public void resetAdState() throws Exception {
        // AdCounters is looked up by name rather than referenced as a type; its static state is
        // reset with the other two holders.
        for (Class<?> holder : new Class<?>[] {AdConfig.class, AdManager.class, Class.forName("app.ads2.AdCounters")}) {
            for (Field field : holder.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    // String fields become "0", int fields 0 and every other field false, so each
                    // mutable static field in these holders must be a String, int or boolean for
                    // set to accept the value.
                    field.set(null, type == String.class ? "0" : type == int.class ? (Object) 0 : (Object) false);
                }
            }
        }
        // The loop has just set this boolean to false; it is restored to true afterwards, the
        // value the final assertion also expects.
        AdManager.adShowing = true;
        // AdsSettings and ApplovinUtil are not among the reset holders, so they are set here
        // directly.
        AdsSettings.adsEnabled = false;
        ApplovinUtil.c = false;
    }

    /** The choice for a placement: its AdMob value, its MAX value, or none. */
    private String pick(String admob, String max) {
        // For example, with network "MAX", pick("0", "1") returns "1"; the language and intro
        // screens use "1" and "2" instead.
        return network.equals("AdMob") ? admob : network.equals("MAX") ? max : "0";
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs everything that comes due, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends Activity> T open(Class<T> screenClass, Intent intent) {
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screenClass, intent.setClass(app, screenClass)).setup().get();
    }

    @Test
    public void theScreenMovesOnOnceAndItsControlsAnswer() {
        Activity from;
        Class<? extends Activity> next = null;
        switch (screen) {
            case "Language Done": {
                AdConfig.languageInterstitialMode = pick("1", "2");
                LanguageActivityAnimal language = open(LanguageActivityAnimal.class, new Intent());
                // Lets the list bind its rows; findViewHolderForAdapterPosition returns null for a
                // row that has not been laid out.
                idle(100);
                language.getBinding().rvLanguage.findViewHolderForAdapterPosition(2).itemView.performClick();
                language.getBinding().btnDone.performClick();
                from = language;
                next = IntroActivityAnimal.class;
                break;
            }
            case "Intro last Next": {
                AdConfig.introInterstitialMode = pick("1", "2");
                IntroActivityAnimal intro = open(IntroActivityAnimal.class, new Intent());
                // Each press is followed by 500 ms for the page change to settle; the third press
                // is the one on the last page that the row names.
                for (int page = 0; page < 3; page++) {
                    intro.getBinding().btnNext.performClick();
                    idle(500);
                }
                from = intro;
                next = HomeActivity.class;
                break;
            }
            case "Home card": {
                AdConfig.interstitialMode = pick("0", "1");
                AdConfig.interstitialFrequency = frequency;
                HomeActivity home = open(HomeActivity.class, new Intent());
                home.getBinding().cardPrank.performClick();
                from = home;
                next = MainActivityAnimal.class;
                break;
            }
            case "Process Check Result": {
                AdConfig.translateAdMode = pick("0", "1");
                AdConfig.interFrequencyA = frequency;
                TranslateProcessActivityAnimal process = open(TranslateProcessActivityAnimal.class, new Intent().putExtra("PATH", "audioFile.wav"));
                idle(3000);
                // The 3000 ms idle above lets the processing screen's delayed work finish before
                // Check Result is pressed.
                process.getBinding().checkResultButton.performClick();
                from = process;
                // The result screen of the direction the translator last chose.
                next = AppState.humanToAnimal ? TranslateAnimalResultActivityAnimal.class : TranslateHumanResultActivityAnimal.class;
                break;
            }
            case "Animal result back":
            // Both result screens share one placement and interFrequencyB; next stays null because
            // pressing back must finish the screen.
            case "Human result back": {
                AdConfig.interBackToTransAdmobMax = pick("0", "1");
                AdConfig.interFrequencyB = frequency;
                Intent result = new Intent().putExtra("PATH", "audioFile.wav");
                if (screen.startsWith("Animal")) {
                    TranslateAnimalResultActivityAnimal animal = open(TranslateAnimalResultActivityAnimal.class, result);
                    animal.getBinding().backButton.performClick();
                    from = animal;
                } else {
                    TranslateHumanResultActivityAnimal human = open(TranslateHumanResultActivityAnimal.class, result);
                    human.getBinding().backButton.performClick();
                    from = human;
                }
                break;
            }
            case "Prank back": {
                AdConfig.interstitialSwitch = pick("0", "1");
                AdConfig.interFrequencyC = frequency;
                // Opened at item position 0; next stays null, so this screen must be finishing
                // once the looper has run.
                PrankSoundActivity prank = open(PrankSoundActivity.class, new Intent().putExtra("position", 0));
                prank.getBinding().btnLoop.performClick();
                from = prank;
                break;
            }
            case "Sound detail back": {
                AdConfig.homeAdMode = pick("0", "1");
                AdConfig.homeAdFrequency = frequency;
                // The detail screen is opened for the dog sounds; next stays null, so back must
                // finish it.
                SoundDetailActivityAnimal detail = open(SoundDetailActivityAnimal.class,
                        new Intent().putExtra("type", new SoundTypeSelection(AnimalType.DOG)));
                detail.getBinding().btnBack.performClick();
                from = detail;
                break;
            }
            default: {
                AdConfig.interReturnVideoCallAdmobMax = pick("0", "1");
                AdConfig.interFrequencyD = frequency;
                // The call screen opens with camera permission already held.
                shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
                VideoCallActivity call = open(VideoCallActivity.class, new Intent().putExtra("FAKE_CALL_MODEL", new FakeCallItem(R.drawable.dog_call_01, R.raw.dog_call_01)));
                // Accept, end and then return walk the call to its ended state, where return
                // starts the ad path.
                call.binding.btnAccept.performClick();
                call.binding.btnEndCall.performClick();
                call.binding.btnReturn.performClick();
                from = call;
                break;
            }
        }
        // Delayed steps started by the press, up to 15 s after it, run before the checks.
        idle(15_000);
        if (next == null) {
            assertTrue(screen + " did not close", from.isFinishing());
        } else {
            // getNextStartedActivity removes the intent it returns, so the null check below proves
            // no second start.
            Intent started = shadowOf(from).getNextStartedActivity();
            assertNotNull(screen + " opened nothing", started);
            assertEquals(next.getName(), started.getComponent().getClassName());
            assertNull(screen + " moved on twice", shadowOf(from).getNextStartedActivity());
        }
        // The row passes only if the gate holds true, the same value resetAdState sets.
        assertTrue("the controls stay shut after " + screen, AdManager.adShowing);
    }
}
