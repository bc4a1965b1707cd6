/*
 * Connects screens to AppLovin MAX ads: it holds fixed native, interstitial and banner slots,
 * loads and shows ads through ApplovinUtil, and reports impressions and custom events to Firebase
 * Analytics and Adjust. A caller first preloads a slot constant with loadNativeAd or
 * loadInterstitial, then passes the same static slot object to a show method, so the slot instance
 * carries state between the two calls. Interstitial shows for four slots are throttled by static
 * counters in AdCounters, checked against frequency strings in AdConfig. Banner loading stores its
 * view in a static field of ApplovinUtil that every screen shares.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.emoji2.text.MaxNativeAdSlot;
import androidx.viewpager.widget.a_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.elrovik.translator.cat.dog.prank.sound.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdsSettings;
import app.ads.BannerAdListener;
import app.ads.NativeAdHandler;
import app.ads.RevenueListener;

import base.BaseActivity;

import config.AdConfig;

import app.consent.ConsentErrorCallback;

import app.nativead.NativeAdCallback;

import app.tasks.CacheEditor;

import app.ui.ActivityActionHandler;
import app.ui.AdCloseCallbackAdapter;

import checks.KotlinChecks;

/**
 * Has only static members and is used through the class name.
 */
public abstract class AdsManager {
    /**
     * Each slot constant lives for the whole process, so a loader stored in a native slot by
     * loadNativeAd is still there for later loads and shows of that same constant.
     */
    public static final MaxNativeAdSlot nativeHolderA = new MaxNativeAdSlot("4d10feffa6fc6f08");
    public static final MaxNativeAdSlot nativeHolderB = new MaxNativeAdSlot("5e6c12aa480dc1bd");
    public static final MaxNativeAdSlot nativeHolderC = new MaxNativeAdSlot("3e66bd6ca774536b");
    public static final MaxNativeAdSlot nativeHolderD = new MaxNativeAdSlot("4ec95a8bcaf7bb33");
    public static final MaxNativeAdSlot nativeHolderE = new MaxNativeAdSlot("8c41e17be929b13d");
    public static final MaxNativeAdSlot nativeHolderF = new MaxNativeAdSlot("0bdb277502fd636e");
    public static final MaxNativeAdSlot nativeHolderG = new MaxNativeAdSlot("91f01c8903b299e3");
    public static final CacheEditor interHolderA = new CacheEditor("5b68a7efb1dd9440", 4);
    public static final CacheEditor interHolderB = new CacheEditor("eabda5a8b96bee86", 4);
    public static final CacheEditor interHolderC = new CacheEditor("18f9f265806c93ac", 4);
    public static final CacheEditor interHolderD = new CacheEditor("1d3e5d5c0dd0a277", 4);
    public static final CacheEditor interHolderE = new CacheEditor("7af2b47201aaa2f5", 4);
    public static final CacheEditor interHolderF = new CacheEditor("3a7d28f942cdd255", 4);
    public static final CacheEditor interHolderG = new CacheEditor("c7204f113105b6ad", 4);
    public static final CacheEditor interHolderH = new CacheEditor("514f8312776b3dd5", 4);
    public static final a_2 bannerHolderA = new a_2("d110c0ff24e182de");
    public static final a_2 bannerHolderB = new a_2("4676867671b1f6c8");
    public static final a_2 bannerHolderC = new a_2("5c9e646c6d8ca9aa");
    public static final a_2 bannerHolderD = new a_2("5adbafce8b8986d1");
    public static final a_2 bannerHolderE = new a_2("5adbafce8b8986d1");

    /**
     * The names the splash, the animal picker and the permission dialog use for their slots. The
     * splash preloads the interstitials and natives of the two screens that follow it; the picker
     * and the dialog have the slots no other screen uses.
     */
    public static final CacheEditor firstInterstitial = interHolderA;
    public static final CacheEditor secondInterstitial = interHolderB;
    public static final MaxNativeAdSlot preloadFirstId = nativeHolderA;
    public static final MaxNativeAdSlot preloadSecondId = nativeHolderC;
    /**
     * These are aliases, not new slots: sharedHolder and preloadFirstId are both nativeHolderA,
     * and firstInterstitial is interHolderA, so state loaded through one name is seen through the
     * other.
     */
    public static final MaxNativeAdSlot sharedHolder = nativeHolderA;
    public static final MaxNativeAdSlot permissionNativeHolder = nativeHolderB;
    /**
     * bannerId is a MaxNativeAdSlot, so it goes to the native-slot methods such as loadBanner and
     * showAdaptiveBannerAd, while nativeBannerAd is an a_2 slot meant for loadBannerAd.
     */
    public static final MaxNativeAdSlot bannerId = nativeHolderE;
    public static final a_2 nativeBannerAd = bannerHolderC;

    /**
     * Reports one impression in two places: a Firebase ad_impression event whose value is the MAX
     * revenue tagged as USD, and an Adjust ad-revenue record with network, unit and placement. The
     * impression must be non-null.
     */
    public static void trackAdImpression(Context context, MaxAd impressionData) {
        KotlinChecks.checkParameter(context, "activity");
        KotlinChecks.checkNotNull(impressionData);
        double revenue = impressionData.getRevenue();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        KotlinChecks.checkExpressionValue(firebaseAnalytics, "getInstance(activity)");
        Bundle params = new Bundle();
        params.putString("ad_platform", "appLovin");
        params.putString("ad_source", impressionData.getNetworkName());
        params.putString("ad_format", impressionData.getFormat().getDisplayName());
        params.putString("ad_unit_name", impressionData.getAdUnitId());
        params.putDouble("value", revenue);
        params.putString("currency", "USD");
        firebaseAnalytics.logEvent("ad_impression", params);
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adRevenue.setRevenue(impressionData.getRevenue(), "USD");
        adRevenue.setAdRevenueNetwork(impressionData.getNetworkName());
        adRevenue.setAdRevenueUnit(impressionData.getAdUnitId());
        adRevenue.setAdRevenuePlacement(impressionData.getPlacement());
        Adjust.trackAdRevenue(adRevenue);
    }

    /**
     * When ApplovinUtil.e(context) is false, nothing happens and no callback runs. After that,
     * failures go to NativeAdCallback.onAdFail ("No internet" or "SDK not Initialized"). A slot
     * that is already loaded only writes a log line.
     */
    public static void loadNativeAd(Context context, MaxNativeAdSlot nativeHolder) {
        KotlinChecks.checkParameter(context, "context");
        KotlinChecks.checkParameter(nativeHolder, "holder");
        ApplovinUtil.b.getClass();
        if (ApplovinUtil.e(context)) {
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            Activity activity = (Activity) context;
            NativeAdCallback nativeAdsCallback = new NativeAdCallback(context);
            if (!ApplovinUtil.c || !ApplovinUtil.e(activity)) {
                nativeAdsCallback.onAdFail("No internet");
                return;
            }
            MaxNativeAdLoader maxNativeAdLoader = (MaxNativeAdLoader) nativeHolder.d;
            // A slot that already holds a loader is left alone, so calling this again for the same
            // constant never starts a second request.
            if (maxNativeAdLoader != null) {
                Log.d("===AdsInter", "Native not null");
                return;
            }
            AppLovinSdk appLovinSdk = ApplovinUtil.i;
            AppLovinSdkSettings settings2;
            Boolean boolIsVerboseLoggingEnabled = null;
            // a null verbose-logging flag means the SDK has not been initialized yet
            if (appLovinSdk != null && (settings2 = appLovinSdk.getSettings()) != null) {
                boolIsVerboseLoggingEnabled = settings2.isVerboseLoggingEnabled();
            }
            if (boolIsVerboseLoggingEnabled == null) {
                nativeAdsCallback.onAdFail("SDK not Initialized");
                return;
            }
            nativeHolder.b = true;
            // The loader is stored back in the slot, where NativeAdHandler, which receives the
            // same slot, can reach it.
            nativeHolder.d = new MaxNativeAdLoader((String) nativeHolder.c, activity);
            MaxNativeAdLoader maxNativeAdLoader2 = (MaxNativeAdLoader) nativeHolder.d;
            if (maxNativeAdLoader2 != null) {
                maxNativeAdLoader2.setRevenueListener(new RevenueListener(nativeAdsCallback, 0));
            }
            MaxNativeAdLoader maxNativeAdLoader3 = (MaxNativeAdLoader) nativeHolder.d;
            if (maxNativeAdLoader3 != null) {
                maxNativeAdLoader3.setNativeAdListener(new NativeAdHandler(nativeHolder, nativeAdsCallback));
            }
            // Both listeners are attached before loadAd so that no revenue or load result can
            // arrive before they are in place.
            MaxNativeAdLoader maxNativeAdLoader4 = (MaxNativeAdLoader) nativeHolder.d;
            if (maxNativeAdLoader4 != null) {
                maxNativeAdLoader4.loadAd();
            }
        }
    }

    /**
     * When the check fails, the container is set to GONE so the empty ad space takes no room.
     * Otherwise showing is handed to ApplovinUtil.g with callback variant 0.
     */
    public static void showNativeAd(Activity activity, FrameLayout adContainer, MaxNativeAdSlot nativeHolder) {
        KotlinChecks.checkParameter(activity, "activity");
        KotlinChecks.checkParameter(nativeHolder, "nativeHolder");
        ApplovinUtil.b.getClass();
        if (!ApplovinUtil.e(activity)) {
            adContainer.setVisibility(View.GONE);
        } else {
            ApplovinUtil.g(activity, adContainer, nativeHolder, new MaxNativeAdCallback(adContainer, activity, 0));
        }
    }

    /**
     * Unlike showNativeAd, a failed check returns without touching the container, so it keeps
     * whatever visibility the layout gave it.
     */
    public static void showNativeAdInFragment(FragmentActivity fragment, FrameLayout adContainer, MaxNativeAdSlot nativeHolder) {
        KotlinChecks.checkParameter(nativeHolder, "nativeHolder");
        ApplovinUtil.b.getClass();
        if (!ApplovinUtil.e(fragment)) {
            return;
        }
        ApplovinUtil.g(fragment, adContainer, nativeHolder, new MaxNativeAdCallback(fragment, adContainer));
    }

    /**
     * The splash's name for loadNativeAd, and the animal picker's for showNativeAd and
     * loadBannerAd.
     */
    public static void preloadAd(Context context, MaxNativeAdSlot nativeHolder) {
        loadNativeAd(context, nativeHolder);
    }

    public static void loadBanner(Activity activity, FrameLayout adContainer, MaxNativeAdSlot nativeHolder) {
        showNativeAd(activity, adContainer, nativeHolder);
    }

    /**
     * Forwards unchanged; line becomes the shimmerView that loadBannerAd hides along with the
     * banner when the check fails.
     */
    public static void showNativeBanner(Activity activity, a_2 idAds, FrameLayout banner, View line) {
        loadBannerAd(activity, idAds, banner, line);
    }

    /**
     * Any exception from the check or the load is caught and dropped, so a failed preload is
     * silent to the caller.
     */
    public static void loadInterstitial(Context context, CacheEditor interHolder) {
        KotlinChecks.checkParameter(context, "context");
        KotlinChecks.checkParameter(interHolder, "interHolder");
        try {
            ApplovinUtil.b.getClass();
            if (ApplovinUtil.e(context)) {
                ApplovinUtil.f(context, interHolder, new InterstitialRevenueListener(context));
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The event name gets the suffix _122: logEvent(ctx, "open") sends open_122, with an onEvent
     * parameter holding the calling class's simple name, for example MainActivity.
     */
    public static void logEvent(Context context, String eventName) {
        KotlinChecks.checkParameter(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        KotlinChecks.checkExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle params = new Bundle();
        params.putString("onEvent", context.getClass().getSimpleName());
        String educationEventName = eventName + "_122";
        firebaseAnalytics.logEvent(educationEventName, params);
        Log.d("===Event", eventName + "_122");
    }

    public static void showInterstitialWithCallback(AppCompatActivity activity, CacheEditor interHolder, ActivityActionHandler onAdClosed) {
        KotlinChecks.checkParameter(interHolder, "interHolder");
        // The caller closed the gate; every path that skips the ad opens it again.
        AdManager.adShowing = true;
        // some placements only show an ad every N-th call, as configured remotely
        if (KotlinChecks.isEqual(interHolder, interHolderC)) {
            // "0" turns the placement off: the callback runs at once, which also keeps the modulo
            // below from dividing by zero.
            if (KotlinChecks.isEqual(AdConfig.interFrequencyA, "0")) {
                onAdClosed.onAdClosed();
                return;
            }
            // Each throttled slot has its own static counter that lasts for the process. With
            // frequency "3", counted calls 1 and 2 skip and call 3 shows, then 6, 9 and so on. The
            // counter is raised before parsing, so skipped calls still count.
            int count = AdCounters.countA + 1;
            AdCounters.countA = count;
            try {
                if (count % Integer.parseInt(AdConfig.interFrequencyA) != 0) {
                    onAdClosed.onAdClosed();
                    return;
                }
            } catch (Exception unused) {
                onAdClosed.onAdClosed();
                return;
            }
        } else if (KotlinChecks.isEqual(interHolder, interHolderF)) {
            if (KotlinChecks.isEqual(AdConfig.interFrequencyB, "0")) {
                onAdClosed.onAdClosed();
                return;
            }
            int i2 = AdCounters.countB + 1;
            AdCounters.countB = i2;
            try {
                if (i2 % Integer.parseInt(AdConfig.interFrequencyB) != 0) {
                    onAdClosed.onAdClosed();
                    return;
                }
            } catch (Exception unused2) {
                onAdClosed.onAdClosed();
                return;
            }
        } else if (KotlinChecks.isEqual(interHolder, interHolderG)) {
            if (KotlinChecks.isEqual(AdConfig.interFrequencyC, "0")) {
                onAdClosed.onAdClosed();
                return;
            }
            int i3 = AdCounters.countC + 1;
            AdCounters.countC = i3;
            try {
                if (i3 % Integer.parseInt(AdConfig.interFrequencyC) != 0) {
                    onAdClosed.onAdClosed();
                    return;
                }
            } catch (Exception unused3) {
                onAdClosed.onAdClosed();
                return;
            }
        } else if (KotlinChecks.isEqual(interHolder, interHolderH)) {
            if (KotlinChecks.isEqual(AdConfig.interFrequencyD, "0")) {
                onAdClosed.onAdClosed();
                return;
            }
            int i4 = AdCounters.countD + 1;
            AdCounters.countD = i4;
            try {
                if (i4 % Integer.parseInt(AdConfig.interFrequencyD) != 0) {
                    onAdClosed.onAdClosed();
                    return;
                }
            } catch (Exception unused4) {
                onAdClosed.onAdClosed();
                return;
            }
        }
        // Reached by any slot other than the four throttled ones on every call, and by throttled
        // slots only on their N-th call.
        AdManager.adShowing = false;
        // "".concat("_load") is just "_load", so the event logged here is _load_122.
        logEvent(activity, "".concat("_load"));
        AppOpenManager.e().j = true;
        ApplovinUtil.b.getClass();
        ApplovinUtil.h(activity, interHolder, new MaxInterstitialCallback(activity, onAdClosed, interHolder, 0));
    }

    /**
     * Shows only when AdsSettings.hasInternet is true, and then the context must be an
     * AppCompatActivity for the cast. When offline, onAdFailed runs first and AdCounters.pending
     * is set to true afterwards.
     */
    public static void loadInterstitialWithCallback(Context context, CacheEditor interHolder, AdCloseCallbackAdapter onAdClosed) {
        KotlinChecks.checkParameter(context, "context");
        KotlinChecks.checkParameter(interHolder, "interHolder");
        if (AdsSettings.hasInternet(context)) {
            logEvent(context, "".concat("_load"));
            AppOpenManager.e().j = true;
            ApplovinUtil.b.getClass();
            ApplovinUtil.h((AppCompatActivity) context, interHolder, new MaxInterstitialCallback(context, onAdClosed, interHolder, 1));
            return;
        }
        onAdClosed.onAdFailed();
        AdCounters.pending = true;
    }

    /**
     * Has no frequency or connectivity check. Every call logs _load_122 and goes straight to
     * ApplovinUtil.h with an InterstitialCallbackListener.
     */
    public static void showInterstitialFromHost(BaseActivity activity, CacheEditor interHolder, ActivityActionHandler onAdClosed) {
        KotlinChecks.checkParameter(interHolder, "interHolder");
        logEvent(activity, "".concat("_load"));
        AppOpenManager.e().j = true;
        ApplovinUtil.b.getClass();
        ApplovinUtil.h(activity, interHolder, new InterstitialCallbackListener(activity, onAdClosed));
    }

    public static void loadBannerAd(Activity activity, a_2 idAds, FrameLayout banner, View shimmerView) {
        KotlinChecks.checkParameter(activity, "activity");
        KotlinChecks.checkParameter(idAds, "idAds");
        ApplovinUtil.b.getClass();
        // When the check fails, both the banner container and the shimmer view are hidden and no
        // request is made.
        if (!ApplovinUtil.e(activity)) {
            banner.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            return;
        }
        AdViewHolder bannerCallback = new AdViewHolder(activity, shimmerView, banner);
        // The activity must be an AppCompatActivity or this cast throws.
        Activity activity2 = (AppCompatActivity) activity;
        String id = (String) idAds.c;
        // The slot's c value is cast to String and must be non-null, or the check throws.
        KotlinChecks.checkParameter(id, "idAd");
        if (!ApplovinUtil.c || !ApplovinUtil.e(activity2)) {
            bannerCallback.hide("");
            return;
        }
        AppLovinSdk appLovinSdk = ApplovinUtil.i;
        AppLovinSdkSettings settings;
        Boolean boolIsVerboseLoggingEnabled = null;
        if (appLovinSdk != null && (settings = appLovinSdk.getSettings()) != null) {
            boolIsVerboseLoggingEnabled = settings.isVerboseLoggingEnabled();
        }
        if (boolIsVerboseLoggingEnabled == null) {
            bannerCallback.hide("SDK not Initialized");
            return;
        }
        // Old children are removed first so that repeated calls don't stack placeholders and ad
        // views in the same container.
        banner.removeAllViews();
        // The new view replaces whatever ApplovinUtil.f held, so that static field always points
        // to the most recently requested banner, whichever screen asked for it.
        ApplovinUtil.f = new MaxAdView(id, activity2);
        // 50 dp in pixels: at a density of 2.0 this is 100 px. A width of -1 is MATCH_PARENT.
        int height = AppLovinSdkUtils.dpToPx(activity2, 50);
        MaxAdView maxAdView = ApplovinUtil.f;
        if (maxAdView != null) {
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, height));
        }
        MaxAdView maxAdView2 = ApplovinUtil.f;
        if (maxAdView2 != null) {
            maxAdView2.setExtraParameter("adaptive_banner", "true");
        }
        View tagView = activity2.getLayoutInflater().inflate(R.layout.banner_shimmer_layout, null, false);
        KotlinChecks.checkExpressionValue(tagView, "activity.layoutInflater.…mmer_layout, null, false)");
        try {
            // The shimmer placeholder sits at index 0 and the ad view at index 1, so the ad draws
            // above the placeholder in the FrameLayout. If adding fails, for example because a
            // view already has a parent, the method returns before any load.
            banner.addView(tagView, 0);
            banner.addView(ApplovinUtil.f, 1);
        } catch (Exception unused) {
            return;
        }
        View viewFindViewById = tagView.findViewById(R.id.shimmer_view_container);
        KotlinChecks.checkExpressionValue(viewFindViewById, "tagView.findViewById(R.id.shimmer_view_container)");
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) viewFindViewById;
        // The shimmer runs until BannerAdListener, which gets the shimmer, the container and the
        // placeholder, reacts to the load result.
        shimmerFrameLayout.startShimmer();
        MaxAdView maxAdView3 = ApplovinUtil.f;
        if (maxAdView3 != null) {
            maxAdView3.setRevenueListener(new ConsentErrorCallback(bannerCallback, 24));
        }
        MaxAdView maxAdView4 = ApplovinUtil.f;
        if (maxAdView4 != null) {
            maxAdView4.setListener(new BannerAdListener(shimmerFrameLayout, banner, tagView, bannerCallback));
        }
        // Listeners are set before loadAd, as in loadNativeAd.
        MaxAdView maxAdView5 = ApplovinUtil.f;
        if (maxAdView5 != null) {
            maxAdView5.loadAd();
        }
    }

    /**
     * Same as showNativeAd, but hands off to ApplovinUtil.i with callback variant 2.
     */
    public static void showAdaptiveBannerAd(Activity activity, FrameLayout adContainer, MaxNativeAdSlot nativeHolder) {
        KotlinChecks.checkParameter(activity, "activity");
        KotlinChecks.checkParameter(nativeHolder, "holder");
        ApplovinUtil.b.getClass();
        if (!ApplovinUtil.e(activity)) {
            adContainer.setVisibility(View.GONE);
        } else {
            ApplovinUtil.i(activity, adContainer, nativeHolder, new MaxNativeAdCallback(adContainer, activity, 2));
        }
    }
}
