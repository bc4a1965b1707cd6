/*
 * Robolectric tests for how the screens behave when an ad cannot appear. Each test turns ads on
 * through the static flags in adsOn, then drives a real activity. It idles the main looper where
 * callbacks are posted, and checks views, started intents or recorded revenue. The banner test
 * loops over two banner types and the frequency test over two networks, each inside a single
 * method.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dktlib.ironsourcelib.ApplovinUtil;
import com.elrovik.translator.cat.dog.prank.sound.activity.HomeActivity;
import com.elrovik.translator.cat.dog.prank.sound.activity.MainActivityAnimal;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.lifecycle.RevenueNativeAdCallback;
import app.ads.AdsSettings;
import app.ads.InterstitialDelayedShowCoroutineKt;
import app.ads.NativeAdLoadCallback;
import app.callbacks.InterstitialCallback;
import binding.MainActivityBinding;
import config.AdConfig;

/**
 * What the screens' ad slots rest on, beside the interstitial paths (AdPathsTest): a banner that
 * does not fill gives up its space, a home frequency that is not a number opens the tab with no
 * ad, and AdMob revenue reaches Adjust.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsMoveOnTest {
    @Before
    public void adsOn() {
        AdsSettings.adsEnabled = true;
        ApplovinUtil.c = true;
    }

    /** The ad state is static and outlives a test: back to a fresh start's. */
    @After
    public void resetAdState() {
        AdsSettings.adsEnabled = false;
        ApplovinUtil.c = false;
        // A chained assignment: all three config strings become "0".
        AdConfig.bannerType = AdConfig.interstitialMode = AdConfig.interstitialFrequency = "0";
        AdManager.adLoadCount = 0;
        AdManager.adShowing = true;
    }

    @Test
    public void mainsBannerWithoutFillHidesItsFrameAndLine() {
        // "1": the banner holder's banner; "2": a banner by id, asked for before any other load
        // has built the shared request
        for (String bannerType : new String[] {"1", "2"}) {
            AdConfig.bannerType = bannerType;
            // Clearing the shared request on each pass makes type "2" build it itself, as the
            // comment above requires, instead of reusing the first pass's request.
            AdsSettings.adRequest = null;
            MainActivityAnimal main = Robolectric.buildActivity(MainActivityAnimal.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivityAnimal.class).putExtra("KEY", 0)).setup().get();
            // Idling the main looper runs the posted banner-load results before the visibility
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            MainActivityBinding views = main.getBinding();
            // An AdView in the frame proves a load was attempted, so the GONE checked below comes
            // from the failed load, not from the banner being skipped.
            assertTrue("no banner was asked for", views.flBanner.getChildAt(0) instanceof AdView);
            assertEquals(bannerType, View.GONE, views.flBanner.getVisibility());
            assertEquals(bannerType, View.GONE, views.line.getVisibility());
        }
    }

    @Test
    public void aHomeFrequencyThatIsNotANumberOpensTheTabWithNoAd() {
        AdConfig.interstitialFrequency = "every third";
        // Both networks, "0" and "1", must fall back the same way when the frequency does not
        // parse.
        for (String network : new String[] {"0", "1"}) {
            AdConfig.interstitialMode = network;
            // Both passes run inside one test, so the second sees whatever the first left behind;
            // each must still open the tab.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The KEY of 1 expected below means this card's listener has kind 2, since
            // HomeClickListener sends kind minus 1.
            home.getBinding().cardSounds.performClick();
            // No ad is asked for: Main opens at once, with no loading dialog.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(MainActivityAnimal.class.getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("KEY", -1));
            assertNull(ShadowDialog.getLatestDialog());
            assertTrue(AdManager.adShowing);
        }
    }

    @Test
    public void aMaxInterstitialDueWhileTheScreenIsNotResumedStillEndsTheFlow() throws Exception {
        // pause() leaves the activity below RESUMED, the state in which a due interstitial cannot
        // show.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().pause().get();
        AtomicBoolean hidden = new AtomicBoolean();
        InterstitialCallback callback = new InterstitialCallback() {
            public void onAdLoaded(MaxInterstitialAd ad) { }
            public void onAdFailed(String error) { }
            public void onAdDisplayed() { }
            public void onAdHidden() { hidden.set(true); }
            public void onAdRevenuePaid(MaxAd ad) { }
        };
        // runBlocking waits for the coroutine to finish, so hidden is settled when checked. Only
        // onAdHidden matters here: the flow must end through it even though nothing was shown.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                InterstitialDelayedShowCoroutineKt.interstitialDelayedShowCoroutine(home, 0, AdManager.interHolderMain, callback, continuation));
        assertTrue(hidden.get());
    }

    @Test
    public void admobRevenueReachesAdjust() {
        // 1250000 micros is 1.25 USD, matched to within 1e-9 below.
        new NativeAdLoadCallback(AdManager.interHolderThird, new RevenueNativeAdCallback()).onPaidEvent(new AdValue("USD", 1250000L));
        // Adjust.adRevenues keeps every reported revenue in order, so the last entry is this
        // call's.
        AdjustAdRevenue revenue = Adjust.adRevenues.get(Adjust.adRevenues.size() - 1);
        assertEquals("admob_sdk", revenue.source);
        assertEquals(1.25, revenue.revenue, 1e-9);
        // The revenue unit is the holder's name, so each placement's revenue is reported under its
        // own name.
        assertEquals(AdManager.interHolderThird.getName(), revenue.adRevenueUnit);
    }
}
