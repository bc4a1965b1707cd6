/*
 * Static entry points for loading and showing AdMob interstitial, native and banner ads, with the
 * unit id of every slot kept in shared holder fields. The load methods skip any CacheEditor slot
 * whose written field already holds an ad. They mark a slot committed while its load runs, and
 * showInterstitialWithCallback reads that flag and the written ad back. Almost every path first
 * checks connectivity and AdsSettings.adsEnabled, builds the shared AdsSettings.adRequest on
 * demand, and swaps in a test unit id when AdsSettings.testMode is set. The static adShowing flag
 * is shared with listeners such as InterstitialCallbackListener, which set it back to true when an
 * ad fails or closes.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RevenueNativeAdCallback;
import androidx.viewpager.widget.a_2;

import app.ads.AdaptiveBannerAdListener;
import app.ads.AdsSettings;
import app.ads.AdmobBannerAdListener;
import app.ads.InterstitialLoadCallback;
import app.ads.InterstitialObserver;
import app.ads.NativeAdForwarder;
import app.ads.NativeAdLoadCallback;
import callbacks.AdCallbackHolder;
import config.AdConfig;
import app.runnables.ShowRunnable;
import app.runnables.TimeoutRunnable;
import app.tasks.CacheEditor;
import app.ui.ActivityActionHandler;
import app.util.CallbackDispatcher;
import viewutil.ViewUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.elrovik.translator.cat.dog.prank.sound.R;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.facebook.internal.InterstitialDoneAction;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Objects;

/**
 * Declared abstract and made only of static members, so callers use it through the class name.
 */
public abstract class AdManager {
    /**
     * Request counters for the frequency cap in showInterstitialWithCallback: A to D belong to
     * nativeHolderFourth to nativeHolderSeventh in that order, and because they are static they
     * keep counting across screens for the life of the process.
     */
    public static int interCountA = 0, interCountB = 0;
    public static int interCountC = 0, interCountD = 0;
    public static int adLoadCount = 0, adShowCount = 0;

    /**
     * Starts true. showInterstitialWithCallback sets it true on entry and on its no-network path
     * and false once it commits to an ad. showInterstitial sets it false before loading and true
     * when offline.
     */
    public static boolean adShowing = true;

    /**
     * Each holder is built from a unit id and a number, 6 for the interHolder fields and 5 for the
     * nativeHolder ones. The prefix does not fix how a holder is used:
     * showInterstitialWithCallback gates nativeHolderFourth to nativeHolderSeventh as interstitial
     * slots.
     */
    public static final CacheEditor interHolderMain = new CacheEditor("ca-app-pub-0000000000000000/0000000001", 6);
    public static final CacheEditor interHolderSecondary = new CacheEditor("ca-app-pub-0000000000000000/0000000002", 6);
    public static final CacheEditor interHolderThird = new CacheEditor("ca-app-pub-0000000000000000/0000000003", 6);
    public static final CacheEditor interHolderFourth = new CacheEditor("ca-app-pub-0000000000000000/0000000004", 6);
    public static final CacheEditor interHolderFifth = new CacheEditor("ca-app-pub-0000000000000000/0000000005", 6);
    public static final CacheEditor interHolderSixth = new CacheEditor("ca-app-pub-0000000000000000/0000000006", 6);
    public static final CacheEditor interHolderSeventh = new CacheEditor("ca-app-pub-0000000000000000/0000000007", 6);
    public static final CacheEditor nativeHolderMain = new CacheEditor("ca-app-pub-0000000000000000/0000000008", 5);
    public static final CacheEditor nativeHolderSecondary = new CacheEditor("ca-app-pub-0000000000000000/0000000009", 5);
    public static final CacheEditor nativeHolderThird = new CacheEditor("ca-app-pub-0000000000000000/0000000010", 5);
    public static final CacheEditor nativeHolderFourth = new CacheEditor("ca-app-pub-0000000000000000/0000000011", 5);
    public static final CacheEditor nativeHolderFifth = new CacheEditor("ca-app-pub-0000000000000000/0000000012", 5);
    public static final CacheEditor nativeHolderSixth = new CacheEditor("ca-app-pub-0000000000000000/0000000013", 5);
    public static final CacheEditor nativeHolderSeventh = new CacheEditor("ca-app-pub-0000000000000000/0000000014", 5);
    public static final CacheEditor nativeHolderEighth = new CacheEditor("ca-app-pub-0000000000000000/0000000015", 5);
    public static final CacheEditor nativeHolderNinth = new CacheEditor("ca-app-pub-0000000000000000/0000000016", 5);
    public static final String bannerMainId = "ca-app-pub-0000000000000000/0000000017";
    /**
     * Banner holders for loadBannerAd, each built from its own unit id; the plain String ids
     * beside them suit methods that take an id directly, such as loadBannerWithId.
     */
    public static final a_2 bannerHolderMain = new a_2("ca-app-pub-0000000000000000/0000000018");
    public static final a_2 bannerHolderSecondary = new a_2("ca-app-pub-0000000000000000/0000000019");
    public static final a_2 bannerHolderThird = new a_2("ca-app-pub-0000000000000000/0000000020");
    public static final String bannerCollapsibleId = "ca-app-pub-0000000000000000/0000000021";
    public static final a_2 bannerHolderFourth = new a_2("ca-app-pub-0000000000000000/0000000022");
    public static final String bannerTestId = "ca-app-pub-0000000000000000/0000000023";
    public static final a_2 bannerHolderFifth = new a_2("ca-app-pub-0000000000000000/0000000024");
    public static final String nativeTestId = "ca-app-pub-0000000000000000/0000000025";
    public static final String interTestId = "ca-app-pub-0000000000000000/0000000026";
    public static final String nativeCollapsibleId = "ca-app-pub-0000000000000000/0000000027";
    public static final String appOpenId = "ca-app-pub-0000000000000000/0000000028";

    /**
     * The names the splash, the animal picker and the permission dialog use for their slots. The
     * splash preloads the interstitials of the two screens that follow it and shows its own from
     * the first slot; the picker and the dialog have the slots no other screen uses.
     */
    public static final CacheEditor splashInterstitialId = nativeHolderMain;
    /**
     * Each of these names refers to the same object as the field it is set from, so a load through
     * one name fills the slot seen through the other.
     */
    public static final CacheEditor firstInterstitialId = nativeHolderSecondary;
    public static final CacheEditor secondInterstitialId = nativeHolderThird;
    public static final CacheEditor permissionNativeHolder = interHolderSecondary;
    public static final CacheEditor bannerId = interHolderFifth;
    public static final a_2 nativeBannerAd = bannerHolderThird;
    public static final String nativeAdId = bannerCollapsibleId;

    /**
     * Loads a fresh interstitial on every call from the holder's unit id rather than showing a
     * preloaded one. It hands the result to InterstitialLoadCallback in mode 1, with the caller's
     * listener wrapped in an AppOpenAdListener.
     */
    public static void showInterstitial(
            final AppCompatActivity baseActivity, CacheEditor interHolderAd,
            final InterstitialDoneAction adListener
    ) {
        if (AdsSettings.hasInternet(baseActivity)) {
            AppOpenManager.getInstance().j = true;
            adShowing = false;
            AppOpenAdListener callback = new AppOpenAdListener(adListener);
            String interId = interHolderAd.getName();
            // Any interstitial AdsSettings still holds is dropped and interBusy cleared before
            // this load begins.
            AdsSettings.interstitial = null;
            AdsSettings.interBusy = false;
            // The shared request is built lazily on first use; the requireNonNull below throws
            // only if buildRequest left it null.
            if (AdsSettings.adRequest == null) {
                AdsSettings.buildRequest(AdsSettings.requestMode);
            }
            // When ads are off, the wrapper's onAdFailed runs rather than the caller's listener
            // directly.
            if (!AdsSettings.adsEnabled || !AdsSettings.hasInternet(baseActivity)) {
                callback.onAdFailed();
                return;
            }

            if (AppOpenManager.getInstance().i) {
                if (!AppOpenManager.getInstance().j) {
                    return;
                } else {
                    AdsSettings.interBusy = false;
                    if (AppOpenManager.getInstance().i) {
                        AppOpenManager.getInstance().j = false;
                    }
                }
            }
            AdsSettings.prepareAd(baseActivity);
            // Only the local interId is replaced, so the holder is left unchanged;
            // loadInterstitial instead writes the test id into the holder's target field.
            if (AdsSettings.testMode) {
                interId = baseActivity.getString(R.string.test_ads_admob_inter_id);
            }
            AdRequest adRequest = AdsSettings.adRequest;
            Objects.requireNonNull(adRequest);
            InterstitialAd.load(baseActivity, interId, adRequest, new InterstitialLoadCallback(1,callback,baseActivity));
        } else {
            // Offline, the caller's own listener, not the wrapper, gets the failure, and adShowing
            // is reopened.
            adListener.onAdFailed();
            adShowing = true;
        }
    }

    /**
     * The animal picker's names for showNativeAd, loadBannerAd and loadBannerWithId.
     */
    public static void loadBanner(Activity activity, FrameLayout adContainer, CacheEditor nativeHolder) {
        showNativeAd(activity, adContainer, nativeHolder);
    }

    public static void showNativeBanner(Activity activity, a_2 bannerHolder, FrameLayout adContainer, View line) {
        loadBannerAd(activity, bannerHolder, adContainer, line);
    }

    public static void loadNative(Activity activity, String bannerId, FrameLayout adContainer, View line) {
        loadBannerWithId(activity, bannerId, adContainer, line);
    }

    /**
     * Does nothing when offline and leaves the frame as it is, unlike showNativeAd, which hides
     * its container. The load result goes to a new RevenueNativeAdCallback built with no view.
     */
    public static void showNativeFragment(FragmentActivity baseFragmentAdmob, final FrameLayout frameLayout, CacheEditor nativeHolderAdmob) {
        if (!AdsSettings.hasInternet(baseFragmentAdmob)) {
            return;
        }

        RevenueNativeAdCallback callback = new RevenueNativeAdCallback();
        AdsSettings.loadNative(baseFragmentAdmob, nativeHolderAdmob, frameLayout, callback);
    }

    /**
     * Offline, the container is hidden and no request is made. Otherwise AdsSettings.loadNative
     * fills it, with a NativeAdListener built around the same container.
     */
    public static void showNativeAd(Activity baseActivity, final FrameLayout adContainer, CacheEditor nativeHolderAdmob) {
        if (!AdsSettings.hasInternet(baseActivity)) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        NativeAdListener callback = new NativeAdListener(adContainer);
        AdsSettings.loadNative(baseActivity, nativeHolderAdmob, adContainer, callback);
    }

    /**
     * Preloads an interstitial into a slot without showing it. It returns early when ads are off,
     * when offline, or when the slot's written field already holds an ad. Otherwise it starts
     * InterstitialLoadCallback in mode 0 with the slot and a new AdCallbackHolder.
     */
    public static void loadInterstitial(final Context baseActivity, CacheEditor interstitialHolderAdmob) {
        Log.e("AAAAAAA", "loadInter:");
        AdCallbackHolder listener = new AdCallbackHolder();
        AdsSettings.interBusy = false;
        if (!AdsSettings.adsEnabled || !AdsSettings.hasInternet(baseActivity))
            return;


        // A slot whose earlier ad is still stored is not reloaded; the stored ad stays for the
        // show path to use.
        InterstitialAd adData = (InterstitialAd) interstitialHolderAdmob.written;
        if (adData != null) {
            Log.d("===AdsInter", "inter not null");
            return;
        }

        // Set before the request goes out, so a show request arriving mid-load waits on the slot
        // in showInterstitialWithCallback instead of failing on an empty written field.
        interstitialHolderAdmob.setCommitted(true);

        if (AdsSettings.adRequest == null) {
            AdsSettings.buildRequest(AdsSettings.requestMode);
        }
        // In test mode the test id is stored in the holder's target field whatever its kind, and
        // it stays there after this call.
        if (AdsSettings.testMode) {
            String testId = baseActivity.getString(R.string.test_ads_admob_inter_id);
            switch (interstitialHolderAdmob.kind) {
                case 5:
                    interstitialHolderAdmob.target = testId;
                    break;
                default:
                    interstitialHolderAdmob.target = testId;
                    break;
            }
        }
        String concat = interstitialHolderAdmob.getName();
        Objects.requireNonNull(concat);
        AdRequest adRequest = AdsSettings.adRequest;
        Objects.requireNonNull(adRequest);
        InterstitialAd.load(baseActivity, concat, adRequest, new InterstitialLoadCallback(0,interstitialHolderAdmob,listener));
    }

    /**
     * Uses the same guards as loadInterstitial, applied to native ads. It skips when ads are off,
     * when offline, or when written already holds a NativeAd. The loaded ad goes to
     * NativeAdLoadCallback and load events go to NativeAdForwarder, both bound to this holder and
     * one RevenueNativeAdCallback.
     */
    public static void loadNativeAd(Context baseActivity, CacheEditor nativeHolderAdmob) {
        RevenueNativeAdCallback listener = new RevenueNativeAdCallback();
        if (!AdsSettings.adsEnabled || !AdsSettings.hasInternet(baseActivity)) {
            Log.d("===AdsLoadsNative", "No internet");
            return;
        }

        NativeAd adData = (NativeAd) nativeHolderAdmob.written;
        if (adData != null) {
            Log.d("===AdsLoadsNative", "Native not null");
            return;
        }
        if (AdsSettings.testMode) {
            String testId = baseActivity.getString(R.string.test_ads_admob_native_id);
            switch (nativeHolderAdmob.kind) {
                case 5:
                    nativeHolderAdmob.target = testId;
                    break;
                default:
                    nativeHolderAdmob.target = testId;
                    break;
            }
        }
        // The slot is marked committed before the AdLoader is built and the request sent.
        nativeHolderAdmob.committed = true;
        new VideoOptions.Builder().setStartMuted(false).build();
        AdLoader builder = new AdLoader.Builder(baseActivity, nativeHolderAdmob.getName()).forNativeAd(new NativeAdLoadCallback(nativeHolderAdmob, listener)).withAdListener(new NativeAdForwarder(nativeHolderAdmob, listener)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        // The shared request may still be unbuilt here, so it is built just before loadAd uses it.
        if (AdsSettings.adRequest == null) {
            AdsSettings.buildRequest(AdsSettings.requestMode);
        }
        builder.loadAd(AdsSettings.adRequest);
    }

    /**
     * Replaces whatever the container shows with a loading placeholder at index 0 and a new AdView
     * at index 1. It then loads a collapsible banner with its own request. Offline, both the
     * container and the line view are hidden; with ads off, only the container is.
     */
    public static void loadBannerAd(Activity baseActivity, a_2 nativeHolderAdmob, final FrameLayout adContainer, final View layout) {
        if (AdsSettings.hasInternet(baseActivity)) {

            AdViewHolder listener = new AdViewHolder(baseActivity, layout, adContainer);
            String unitId = (String) nativeHolderAdmob.c;
            if (AdsSettings.adsEnabled && AdsSettings.hasInternet(baseActivity)) {


                // The container is emptied and any AdView the holder kept from an earlier call is
                // destroyed, so each holder keeps one live banner.
                adContainer.removeAllViews();
                if (nativeHolderAdmob.d != null) {
                    ((AdView) nativeHolderAdmob.d).destroy();
                }
                nativeHolderAdmob.d = new AdView(baseActivity);
                if (AdsSettings.testMode) {
                    unitId = baseActivity.getString(R.string.test_ads_admob_banner_collapsible_id);
                }
                if (nativeHolderAdmob.d != null) {
                    ((AdView) nativeHolderAdmob.d).setAdUnitId(unitId);
                }

                final View loadingView = baseActivity.getLayoutInflater().inflate(R.layout.layoutbanner_loading, null, false);
                // If adding either view throws, the method returns; the new AdView is already
                // stored in the holder but is never sized, given a listener or loaded.
                try {
                    adContainer.addView(loadingView, 0);
                    adContainer.addView((AdView) nativeHolderAdmob.d, 1);
                } catch (Exception unused) {
                    return;
                }

                // The size is computed once so the AdView and AdaptiveBannerAdListener get the
                // same value.
                AdSize adSize = AdsSettings.getAdSize(baseActivity);
                if (nativeHolderAdmob.d != null) {
                    ((AdView) nativeHolderAdmob.d).setAdSize(adSize);
                }

                // The shimmer goes into the shared AdsSettings.shimmer field, so each banner load
                // replaces the reference an earlier one left there.
                AdsSettings.shimmer = (ShimmerFrameLayout) loadingView.findViewById(R.id.shimmer_view_container);
                ShimmerFrameLayout shimmer = AdsSettings.shimmer;
                if (shimmer != null) {
                    shimmer.startShimmer();
                }

                if (nativeHolderAdmob.d != null) {
                    ((AdView) nativeHolderAdmob.d).setAdListener(new AdaptiveBannerAdListener(nativeHolderAdmob, adContainer, loadingView, listener, adSize));
                }
                // The collapsible extra rides only on this banner's own request; the shared
                // AdsSettings.adRequest is neither used nor built here.
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                if (nativeHolderAdmob.d != null) {
                    ((AdView) nativeHolderAdmob.d).loadAd(adRequest);
                }
                Log.e(" Admod", "loadAdBanner");

            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            adContainer.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Works like showNativeAd but hides the container through ViewUtils and loads through
     * AdsSettings.showNativeAd, with a NativeAdPresenter built with mode 1.
     */
    public static void loadNativeAdSized(Activity baseActivity, final FrameLayout adContainer, CacheEditor nativeLayout) {
        if (!AdsSettings.hasInternet(baseActivity)) {
            ViewUtils.hide(adContainer);
            return;
        }

        NativeAdPresenter callback = new NativeAdPresenter(adContainer,1);
        AdsSettings.showNativeAd(baseActivity, adContainer, nativeLayout, callback);
    }

    /**
     * Builds a new standard banner on each call, using its bannerSize argument as the ad unit id.
     * Unlike loadBannerAd, it keeps no reference to the AdView and loads with the shared request.
     */
    public static void loadBannerWithId(Activity baseActivity, String bannerSize, final FrameLayout adContainer, final View layout) {
        if (AdsSettings.hasInternet(baseActivity)) {
            AdLayoutHolder listener = new AdLayoutHolder(adContainer, layout);
            if (AdsSettings.adsEnabled && AdsSettings.hasInternet(baseActivity)) {
                AdView adView = new AdView(baseActivity);
                String bannerId = bannerSize;
                if (AdsSettings.testMode) {

                    bannerId = baseActivity.getString(R.string.test_ads_admob_banner_id);
                }
                Objects.requireNonNull(bannerId);
                adView.setAdUnitId(bannerId);
                adView.setAdSize(AdsSettings.getAdSize(baseActivity));

                final View loadingView = baseActivity.getLayoutInflater().inflate(R.layout.layoutbanner_loading, null, false);
                // A failure while swapping views is swallowed, and the AdView is still set up and
                // loaded afterwards.
                try {
                    adContainer.removeAllViews();
                    adContainer.addView(loadingView, 0);
                    adContainer.addView(adView, 1);
                } catch (Exception unused) {
                }
                AdsSettings.shimmer = (ShimmerFrameLayout) loadingView.findViewById(R.id.shimmer_view_container);
                ShimmerFrameLayout shimmer = AdsSettings.shimmer;
                if (shimmer != null) {
                    shimmer.startShimmer();
                }

                // Paid events go to CallbackDispatcher with code 12, which receives the same
                // AdLayoutHolder and this AdView.
                adView.setOnPaidEventListener(new CallbackDispatcher(12, listener, adView));

                adView.setAdListener(new AdmobBannerAdListener(adContainer, loadingView, listener));

                // Builds the shared request first when no load has built it yet.
                if (AdsSettings.adRequest == null) {
                    AdsSettings.buildRequest(AdsSettings.requestMode);
                }
                adView.loadAd(AdsSettings.adRequest);
                Log.e(" Admod", "loadAdBanner");
            } else {
                adContainer.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
        } else {
            adContainer.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
    }


    /**
     * Reports one paid event to Adjust. AdMob gives the value in micros, so 1,250,000 micros
     * becomes 1.25 in the reported currency code; str is sent as the ad revenue unit.
     */
    public static void trackAdRevenue(AdValue baseActivity, String str) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(((double) baseActivity.getValueMicros()) / 1000000.0d, baseActivity.getCurrencyCode());
        adjustAdRevenue.setAdRevenueUnit(str);
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    /**
     * Decides whether a navigation step shows an interstitial first. Offline, or for a capped slot
     * whose turn has not come, it calls runNavigation at once. Otherwise it arms a 10-second
     * TimeoutRunnable and either waits on a slot still loading or shows the stored ad after 400
     * ms.
     */
    public static void showInterstitialWithCallback(Context context, CacheEditor interstitialSlot, ActivityActionHandler interCallback, boolean withLoading) {
        // The caller closed the gate; every path that navigates without an ad opens it again.
        adShowing = true;
        if (!AdsSettings.hasInternet(context)) {

            interCallback.runNavigation();
            adShowing = true;
            return;
        }
        // Capped slots show an ad only on every N-th request, N coming from the remote config
        if (Objects.equals(interstitialSlot, nativeHolderFourth)){
            // Example with interFrequencyA "3": calls 1 and 2 leave remainders 1 and 2 and
            // navigate straight away, while call 3 gives 3 % 3 == 0 and goes on to show. "0" turns
            // the slot off before the counter moves. A value parseInt rejects, such as null, or
            // one like "00" that divides by zero, is caught and also navigates without an ad.
            if (Objects.equals(AdConfig.interFrequencyA,"0")){
                interCallback.runNavigation();
                return;
            }
            interCountA++;
            try {
                if (interCountA % Integer.parseInt(AdConfig.interFrequencyA) != 0) {
                    interCallback.runNavigation();
                    return;
                }
            }
            catch (Exception e){
                interCallback.runNavigation();
                return;
            }

        }else if(Objects.equals(interstitialSlot, nativeHolderFifth)){
            // The other three capped slots follow the same rule, each with its own frequency value
            // and counter.
            if (Objects.equals(AdConfig.interFrequencyB,"0")){
                interCallback.runNavigation();
                return;
            }
            interCountB++;
            try {
                if (interCountB % Integer.parseInt(AdConfig.interFrequencyB) != 0) {
                    interCallback.runNavigation();
                    return;
                }
            }
            catch (Exception e){
                interCallback.runNavigation();
                return;
            }

        }else if(Objects.equals(interstitialSlot, nativeHolderSixth)){
            if (Objects.equals(AdConfig.interFrequencyC,"0")){
                interCallback.runNavigation();
                return;
            }
            interCountC++;
            try {
                if (interCountC % Integer.parseInt(AdConfig.interFrequencyC) != 0) {
                    interCallback.runNavigation();
                    return;
                }
            }
            catch (Exception e){
                interCallback.runNavigation();
                return;
            }

        }
        else if(Objects.equals(interstitialSlot, nativeHolderSeventh)){

            if (Objects.equals(AdConfig.interFrequencyD,"0")){
                interCallback.runNavigation();
                return;
            }
            interCountD++;
            try {
                if (interCountD % Integer.parseInt(AdConfig.interFrequencyD) != 0) {
                    interCallback.runNavigation();
                    return;
                }
            }
            catch (Exception e){
                interCallback.runNavigation();
                return;
            }

        }

        // Slots other than the four capped ones reach this point on every call. From here an ad is
        // attempted: the gate closes and showPending is raised before the final ads-enabled check.
        adShowing = false;
        AppOpenManager.getInstance().j = true;
        // The caller must pass an Activity, or this cast throws ClassCastException; the committed
        // branch below also casts it to LifecycleOwner.
        Activity activity = (Activity) context;
        InterstitialAdListener listener = new InterstitialAdListener(context, interstitialSlot, interCallback, withLoading);

        AdsSettings.showPending = true;
        if (!AdsSettings.adsEnabled || !AdsSettings.hasInternet(activity)) {
            AdsSettings.interBusy = false;
            if (AppOpenManager.getInstance().i) {
                AppOpenManager.getInstance().j = true;
            }
            listener.onAdFailed();
            return;
        }
        // The timeout fires after 10 s unless removed. The empty-slot branch removes it with
        // removeCallbacksAndMessages(null), and InterstitialObserver and ShowRunnable both receive
        // this handler.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TimeoutRunnable(interstitialSlot, activity, listener, 9), 10000L);
        // A committed slot is still loading, as set by loadInterstitial, so the observer waits on
        // its owner state, bound to the activity's lifecycle.
        if (interstitialSlot.getCommitted()) {
            AdsSettings.prepareAd(activity);
            interstitialSlot.getOwnerState().observe((LifecycleOwner) activity, new InterstitialObserver(interstitialSlot, activity, listener, handler));
        } else {
            // An uncommitted slot must already hold its ad in written; if it is empty, the
            // listener's onAdFailed is called and the timeout is cancelled.
            InterstitialAd ad = (InterstitialAd) interstitialSlot.written;
            if (ad == null) {
                AdsSettings.interBusy = false;
                if (AppOpenManager.getInstance().i) {
                    AppOpenManager.getInstance().j = true;
                }
                listener.onAdFailed();
                handler.removeCallbacksAndMessages((Object) null);
                return;
            }
            AdsSettings.prepareAd(activity);
            // ShowRunnable is posted 400 ms later through a second main-thread handler, with the
            // timeout handler passed along.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowRunnable(interstitialSlot, activity, listener, handler, 11), 400);
        }
    }
}
