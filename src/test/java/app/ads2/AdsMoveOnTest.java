// Waits here, outside the test sources, until the ad classes it runs come off the pom's
// not-compiling list (they need CacheEditor's library kinds, CallbackDispatcher,
// app.ui.ActivityActionHandler and the splash); then it moves to src/test/java/app/ads2/.
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.internal.i_2;
import com.google.android.gms.ads.AdValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.w0_2;
import app.ads.AdsSettings;
import app.ads.NativeAdLoadCallback;
import app.ui.AdCloseCallbackAdapter;
import config.AdConfig;
import kotlin.Unit;

/**
 * Every ad path lets the user move on: with the SDK stand-ins no ad ever fills, and each flow must
 * still run its continuation once and open the click gate again; a banner slot gives up its space.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsMoveOnTest {
    private AppCompatActivity activity;
    private final AtomicInteger continued = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdsSettings.adsEnabled = true;
        ApplovinUtil.c = true;
        AdManager.adShowing = true;
    }

    private Unit goOn() {
        continued.incrementAndGet();
        return Unit.INSTANCE;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    @Test
    public void admobInterstitialWithoutFillGoesOnOnce() {
        AdManager.showInterstitial(activity, AdManager.nativeHolderEighth, new i_2((kotlin.jvm.functions.Function0<Unit>) this::goOn, 0));
        assertFalse(AdManager.adShowing);
        idle();
        assertEquals(1, continued.get());
        assertTrue(AdManager.adShowing);
    }

    @Test
    public void maxInterstitialWithoutFillGoesOnOnce() {
        AdsManager.loadInterstitialWithCallback(activity, AdsManager.interHolderD, new AdCloseCallbackAdapter(this::goOn, 0));
        idle();
        assertEquals(1, continued.get());
        assertTrue(AdManager.adShowing);
    }

    @Test
    public void bannerWithoutFillHidesItsFrameAndLine() {
        FrameLayout frame = new FrameLayout(activity);
        View line = new View(activity);
        activity.setContentView(frame);
        AdManager.loadBannerAd(activity, AdManager.bannerHolderMain, frame, line);
        idle();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(View.GONE, line.getVisibility());
    }

    @Test
    public void admobRevenueReachesAdjust() {
        new NativeAdLoadCallback(AdManager.interHolderThird, new w0_2()).onPaidEvent(new AdValue(1, "USD", 1250000L));
        AdjustAdRevenue revenue = Adjust.adRevenues.get(Adjust.adRevenues.size() - 1);
        assertEquals("admob_sdk", revenue.source);
        assertEquals(1.25, revenue.revenue, 1e-9);
        assertEquals(AdManager.interHolderThird.getName(), revenue.adRevenueUnit);
    }

    @Test
    public void aFrequencyThatIsNotANumberShowsNoAd() {
        assertFalse(AdConfig.isDue(3, "every third"));
        assertTrue(AdConfig.isDue(6, "3"));
    }
}
