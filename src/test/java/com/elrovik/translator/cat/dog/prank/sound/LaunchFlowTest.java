/*
 * Drives the app's first-run screens one activity at a time under Robolectric and checks each
 * hand-off between them. Each test builds a screen, advances the main looper's clock by fixed
 * amounts with run, and takes the intent that screen started, through nextStarted, to build the
 * next one, so no two screens ever run together. The offline test times the splash wait, then
 * checks the language pick and its stored position, the intro's pages and Home's cards. The online
 * test polls until the splash starts something, and the last test presses Done with no row picked.
 * setNetwork runs before each splash is built, so the shadow ConnectivityManager already reports
 * the chosen state when the activity starts.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.translator.cat.dog.prank.sound.activity.HomeActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.IntroActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.LanguageActivityAnimal;
import com.elrovik.translator.cat.dog.prank.sound.activity.SplashActivityAnimal;
import com.google.android.ump.UserMessagingPlatform;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ui.list.LanguageViewHolder;
import bindings.HomeBinding;
import config.AdConfig;

/**
 * The way in: the launcher's intent starts the splash, which opens the language screen offline
 * after its wait or online after Remote Config, consent and the splash ad; a language pick and
 * Done open the intro, whose Next walks its pages to Home. Each screen is started with the intent
 * the one before it sent, and driven by clicks on its views.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * The application Robolectric creates for each test; the language position is read back from
     * its shared preferences, named after the package and opened in mode 0.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void offlineColdStartWalksLanguageAndIntroToHome() throws Exception {
        setNetwork(false);
        Activity splash = Robolectric.buildActivity(SplashActivityAnimal.class, launcherIntent()).setup().get();
        // The splash must have started nothing at 2900 ms of device time and must have started the
        // language screen by 3100 ms, which pins its offline wait between those two bounds.
        run(2900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        run(200);
        // Builds the language screen from the exact intent the splash sent, so any extras it
        // carries reach the new activity; by then the splash must be finishing.
        LanguageActivityAnimal language = Robolectric.buildActivity(LanguageActivityAnimal.class, nextStarted(splash, LanguageActivityAnimal.class)).setup().get();
        assertTrue(splash.isFinishing());

        // The extra 100 ms lets the RecyclerView lay out its rows;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        run(100);
        RecyclerView rows = language.getBinding().rvLanguage;
        // Picking row 2 must turn its label white, while row 0, not picked, keeps the unselected
        // colour; both are read from LanguageViewHolder.label after the click's redraw has run.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        run(100);
        assertEquals(Color.WHITE, label(rows, 2).getCurrentTextColor());
        assertEquals(Color.parseColor("#202632"), label(rows, 0).getCurrentTextColor());
        language.getBinding().btnDone.performClick();
        run(1000);
        // The default of -1 makes a missing key fail this check instead of reading as a valid row.
        assertEquals(2, app.getSharedPreferences(app.getPackageName(), 0).getInt("KEY_LANGUAGE_POSITION", -1));
        IntroActivityAnimal intro = Robolectric.buildActivity(IntroActivityAnimal.class, nextStarted(language, IntroActivityAnimal.class)).setup().get();

        // Each Next moves the ViewPager one page, to item 1 after the first click and to item 2
        // after the second; 500 ms lets the page change settle.
        for (int page = 1; page <= 2; page++) {
            intro.getBinding().btnNext.performClick();
            run(500);
            assertEquals(page, intro.getBinding().vpContainer.getCurrentItem());
        }
        // A third Next, from page 2, must start Home rather than page on.
        intro.getBinding().btnNext.performClick();
        run(1000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted(intro, HomeActivity.class)).setup().get();
        HomeBinding cards = home.getBinding();
        // isShown is true only when the card and every ancestor are visible and attached, so all
        // five entry cards must be reachable on Home.
        for (View card : new View[] {cards.cardPrank, cards.cardSounds, cards.cardTranslator, cards.cardWhistle, cards.cardFakeCall}) {
            assertTrue(card.isShown());
        }
    }

    @Test
    public void onlineColdStartFetchesConsentsAndStartsAdsBeforeLanguage() throws Exception {
        setNetwork(true);
        SplashActivityAnimal splash = Robolectric.buildActivity(SplashActivityAnimal.class, launcherIntent()).setup().get();
        Intent next = null;
        // Up to 300 polls, each with 20 ms of real sleep for background threads and 100 ms of
        // device time, allow about 6 s of real time and 30 s of device time; the loop stops as
        // soon as the splash has started something.
        for (int step = 0; step < 300 && next == null; step++) {
            Thread.sleep(20);
            run(100);
            // getNextStartedActivity also removes the intent it returns, so the splash's started
            // queue is empty after this.
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        assertEquals(LanguageActivityAnimal.class.getName(), next.getComponent().getClassName());
        // The failed fetch still handed the defaults to the loader, consent was asked, and the
        // ads started with the splash ad the defaults choose.
        assertTrue(splash.configFetched.get());
        assertTrue(UserMessagingPlatform.getConsentInformation(splash).canRequestAds());
        assertTrue(splash.started.get());
        assertEquals("1", AdConfig.splashAdType);
    }

    @Test
    public void doneWithoutChoiceAsksForOneAndStays() {
        // Built without an intent and with no row clicked, so Done has no choice to act on.
        LanguageActivityAnimal language = Robolectric.buildActivity(LanguageActivityAnimal.class).setup().get();
        language.getBinding().btnDone.performClick();
        // idle runs only the tasks that are already due, without moving the clock; that is enough
        // for the toast the click posts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(language).getNextStartedActivity());
        assertFalse(language.isFinishing());
        // Checked with contains rather than a default value: nothing at all may be written, not
        // even a placeholder position.
        assertFalse(app.getSharedPreferences(app.getPackageName(), 0).contains("KEY_LANGUAGE_POSITION"));
    }

    /**
     * Queries MAIN/LAUNCHER in this package from the manifest Robolectric loaded and requires
     * exactly one match, the splash, so each test starts where a device launcher would; the
     * returned intent names that class explicitly.
     */
    private Intent launcherIntent() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        assertEquals(SplashActivityAnimal.class.getName(), name);
        return launcher.setClassName(app, name);
    }

    /**
     * Offline means no active NetworkInfo at all. Online sets a connected Wi-Fi NetworkInfo and,
     * on the network the manager reports as active, Wi-Fi transport with INTERNET capability, so a
     * check through either API sees a connection.
     */
    private void setNetwork(boolean online) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        if (!online) {
            shadowOf(manager).setActiveNetworkInfo(null);
            return;
        }
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper and its clock for millis. */
    private static void run(long millis) {
        // idleFor moves the shadow clock forward and runs each delayed task when its time comes,
        // so postDelayed callbacks fire in their order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Fails with the starting activity's simple name if nothing was started, then checks that the
     * explicit component is the expected class; the caller passes the intent unchanged to
     * buildActivity.
     */
    private static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static android.widget.TextView label(RecyclerView rows, int position) {
        // The row at that position must be laid out, or the holder is null.
        return ((LanguageViewHolder) rows.findViewHolderForAdapterPosition(position)).label;
    }
}
