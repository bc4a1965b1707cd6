/*
 * Robolectric tests of the app's navigation. A home card starts the main screen with an int "KEY"
 * extra that picks one of five tabs, and the main screen's pager, title and tab buttons follow
 * that tab. A trip to the language screen brings the tab back through an activity result, even
 * when main was recreated meanwhile. Back from main opens home in a new task. The helper main()
 * builds the screen for a tab, and assertShows checks the pager index, the title from TITLES and
 * that the matching PAGES fragment is resumed inside the pager.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrovik.translator.cat.dog.prank.sound.R;

import app.intro.AnimalFragment;
import app.intro.AnimalSoundFragment;
import app.intro.ClickerFragment;
import app.intro.FakeCallFragment;
import app.intro.PermissionDialogFragment;
import app.intro.TabsFragment;
import app.intro.WhistleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeMainTabsTest {
    /**
     * TITLES and PAGES are parallel arrays indexed by tab position 0 to 4; for example, tab 3
     * expects the R.string.trainning title and a resumed TabsFragment.
     */
    private static final int[] TITLES = {R.string.prank_sounds, R.string.animal_sound, R.string.anim_translate,
            R.string.trainning, R.string.fake_video_call};
    private static final Class<?>[] PAGES = {AnimalSoundFragment.class, AnimalFragment.class,
            PermissionDialogFragment.class, TabsFragment.class, FakeCallFragment.class};

    /**
     * setup() drives create, start and resume, and idling the main looper lets posted work such as
     * the pager's page switch finish before callers assert.
     */
    private static ActivityController<MainActivityAnimal> main(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityAnimal.class).putExtra("KEY", tab);
        ActivityController<MainActivityAnimal> controller = Robolectric.buildActivity(MainActivityAnimal.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The tab the main screen shows: its pager page, the fragment resumed there, and the title. */
    private static void assertShows(MainActivityAnimal main, int tab) {
        assertEquals(tab, main.getBinding().viewPager.getCurrentItem());
        assertEquals(main.getString(TITLES[tab]), main.getBinding().tvTitle.getText().toString());
        // Passing the top pager means the fragment must sit under this pager, not merely exist in
        // the fragment manager.
        assertShown(main, PAGES[tab], main.getBinding().viewPager);
    }

    /** A fragment of this class is resumed with its view on the given pager. */
    private static void assertShown(MainActivityAnimal main, Class<?> page, View pager) {
        // Every ancestor of the fragment's view is compared with the pager, so a page nested
        // deeper, such as a page of the training tab's own pager, still counts; |= keeps the flag
        // true once any match is found.
        boolean shown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) {
                for (ViewParent parent = fragment.getView().getParent(); parent != null; parent = parent.getParent()) {
                    shown |= parent == pager;
                }
            }
        }
        // The fragment's simple class name is the failure message, so a failure names the page
        // that was missing.
        assertTrue(page.getSimpleName(), shown);
    }

    @Test
    public void eachHomeCardOpensMainOnItsTabAndSettingsOpensLanguageFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cards are listed in tab order, so the card at index n must open main on tab n.
        View[] cards = {home.getBinding().cardPrank, home.getBinding().cardSounds, home.getBinding().cardTranslator,
                home.getBinding().cardWhistle, home.getBinding().cardFakeCall};
        for (int tab = 0; tab < 5; tab++) {
            cards[tab].performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(MainActivityAnimal.class.getName(), intent.getComponent().getClassName());
            // The started intent is used unchanged, so main reads exactly the tab extra the card
            // put in it.
            MainActivityAnimal main = Robolectric.buildActivity(MainActivityAnimal.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            assertShows(main, tab);
        }
        home.getBinding().btnSettings.performClick();
        Intent language = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageActivityAnimal.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("from_home", false));
    }

    @Test
    public void eachTabButtonShowsItsPageTitleAndColour() {
        MainActivityAnimal main = main(0).get();
        TextView[] buttons = {main.getBinding().tvPrank, main.getBinding().tvSound, main.getBinding().tvTranslator,
                main.getBinding().tvWhistle, main.getBinding().tvFakeCall};
        // Clicking from tab 4 down to 0 makes every click move away from the current tab; starting
        // at 0 would match the initial tab and prove nothing.
        for (int tab = 4; tab >= 0; tab--) {
            buttons[tab].performClick();
            ShadowLooper.idleMainLooper();
            assertShows(main, tab);
            for (int other = 0; other < 5; other++) {
                // Exactly one button, the one for the current tab, must carry the selected colour;
                // all the others must carry the unselected one.
                int colour = main.getColor(other == tab ? R.color.textColorSelected : R.color.textColorUnselected);
                assertEquals(colour, buttons[other].getCurrentTextColor());
            }
        }
        // The training tab holds the clicker and whistle pages, named on its own tabs.
        main.getBinding().tvWhistle.performClick();
        ShadowLooper.idleMainLooper();
        // The training page is looked up by the tag "f3", the tag the pager's fragment for page 3
        // is expected to carry.
        TabsFragment training = (TabsFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
        assertEquals(main.getString(R.string.clicker), training.getBinding().tabLayout.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.whistle), training.getBinding().tabLayout.getTabAt(1).getText().toString());
        // Before any inner tab is chosen, the clicker page is the one resumed in the training
        // pager.
        assertShown(main, ClickerFragment.class, training.getBinding().viewPager);
        training.getBinding().tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, training.getBinding().viewPager.getCurrentItem());
        assertShown(main, WhistleFragment.class, training.getBinding().viewPager);
    }

    @Test
    public void languageRoundTripBringsBackTheTabEvenWhenMainWasRecreated() {
        // Main starts on tab 0, and the whistle click then moves it to tab 3, which the language
        // start must report as "current_fragment".
        ActivityController<MainActivityAnimal> controller = main(0);
        controller.get().getBinding().tvWhistle.performClick();
        controller.get().getBinding().btnMore.performClick();
        ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(LanguageActivityAnimal.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("from_home", false));
        assertEquals(3, started.intent.getIntExtra("current_fragment", -1));

        LanguageActivityAnimal language = Robolectric.buildActivity(LanguageActivityAnimal.class, started.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, language.selectedPosition);
        // Main's start of this screen is on the host's record too: Done must add none.
        shadowOf(language).clearNextStartedActivities();
        language.getBinding().btnDone.performClick();
        // Done finishes with RESULT_OK and starts nothing of its own.
        assertTrue(language.isFinishing());
        ShadowActivity shadowLanguage = shadowOf(language);
        assertEquals(Activity.RESULT_OK, shadowLanguage.getResultCode());
        assertNull(shadowLanguage.getNextStartedActivity());

        // Main was destroyed behind the language screen; it comes back on its "KEY" tab 0 until
        // the result arrives.
        controller.recreate();
        // The result is handed to the recreated activity's registry under the request code of the
        // original start, as the system delivers it after recreation.
        controller.get().getActivityResultRegistry().dispatchResult(started.requestCode, shadowLanguage.getResultCode(), shadowLanguage.getResultIntent());
        // Pausing and resuming mirrors main coming back to the front after the language screen
        // closes.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(3, controller.get().getBinding().viewPager.getCurrentItem());
        assertEquals(3, controller.get().currentTab);
        assertShows(controller.get(), 3);
    }

    @Test
    public void backFromMainOpensHomeInANewTask() {
        MainActivityAnimal main = main(2).get();
        // Back is pressed from tab 2, so the check does not depend on the initial tab.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        main.getBinding().btnSettings.performClick();
        // The settings button on main also leads to home, not to the language screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
