/*
 * Every field is static, so all activities and loads in the process share one copy without
 * locking. Flags persist until a caller resets them, as clearState does after a failure. One
 * AdRequest is reused for all loads; it is built on first need from timeout and rebuilt only
 * through buildRequest. showNativeAd is the waiting side of native ads: it uses a slot's ready ad
 * or observes the slot. loadNative fetches straight into a container behind its own shimmer.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

import app.ads2.AdManager;
import app.ads2.NativeAdPresenter;
import app.tasks.CacheEditor;
import kotlin.jvm.internal.Ref;

/**
 * The AdMob side's shared state and helpers: whether ads are on, the shared request, the loading
 * dialog shown while an interstitial is fetched, the banner placeholder, and the native ad loads
 * that AdManager hands on here.
 */
public final class AdsSettings {
    /**
     * Starts false, so isAdEnabled refuses every ad until something sets it.
     */
    public static boolean adsEnabled;
    public static boolean testMode;
    public static int requestMode;
    /**
     * In milliseconds, so 10000 is ten seconds. It is read only by buildRequest, so a change
     * reaches the next request built, not the adRequest already held.
     */
    public static int timeout = 10000;
    public static final ArrayList<String> testDeviceIds = new ArrayList<>();
    /**
     * Null until the first buildRequest; loadNative builds it on demand, and the same object then
     * serves every later load.
     */
    public static AdRequest adRequest;

    public static InterstitialAd interstitial;
    public static Object pendingAd;
    public static boolean interBusy;
    public static boolean showPending;
    public static boolean cacheEnabled;
    /**
     * Starts true, unlike the other flags, which start false.
     */
    public static boolean enabled = true;
    public static boolean isAdLoading;
    public static boolean isAdShowing;

    public static Dialog dialog;
    public static ShimmerFrameLayout shimmer;

    private AdsSettings() {
    }

    public static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // True only for an active network that reports itself connected; a missing
        // ConnectivityManager or no active network both give false.
        return network != null && network.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasInternet(context);
    }

    public static boolean isAdEnabled(Context context) {
        // Both must hold, so ads stay off without a connection even when adsEnabled is true.
        return adsEnabled && hasInternet(context);
    }

    public static void setTimeout(int millis) {
        timeout = millis;
    }

    /**
     * Builds the shared request with the configured timeout; the code only uses mode 0.
     */
    public static void buildRequest(int mode) {
        adRequest = new AdRequest.Builder().setHttpTimeoutMillis(timeout).build();
    }

    public static AdSize getAdSize(Activity activity) {
        return AdSize.BANNER;
    }

    /**
     * Shows a plain loading dialog over the activity while an interstitial is fetched.
     */
    public static void prepareAd(Activity activity) {
        // Any earlier dialog is dismissed first, so at most one loading dialog is tracked at a
        // time.
        dismissDialog();
        try {
            Dialog loading = new Dialog(activity);
            loading.setContentView(new ProgressBar(activity));
            // Back presses cannot close it; within this class only dismissDialog, directly or
            // through clearState, removes it.
            loading.setCancelable(false);
            loading.show();
            // Stored only after show returns; if building or showing throws, the exception is
            // swallowed and dialog stays null.
            dialog = loading;
        } catch (Exception ignored) {
        }
    }

    public static void dismissDialog() {
        Dialog loading = dialog;
        // The field is cleared before dismissing, so even if dismiss throws, a later call does not
        // try the same dialog again.
        dialog = null;
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * After a failed interstitial: no ad is pending, loading or showing, and the dialog is gone.
     */
    public static void clearState() {
        interBusy = false;
        isAdLoading = false;
        isAdShowing = false;
        pendingAd = null;
        dismissDialog();
    }

    /**
     * Loads a fresh native ad for the slot into the container, with a shimmer while it loads.
     * NativeAdLoadedListener places the ad; NativeAdLoadListener empties the container and tells
     * the callback when none comes.
     */
    public static void loadNative(Activity activity, CacheEditor slot, FrameLayout container, NativeAdCallback callback) {
        // With ads off or no connection the callback hears onError at once and the container is
        // left untouched.
        if (!isAdEnabled(activity)) {
            callback.onError("ads off or offline");
            return;
        }
        ShimmerFrameLayout placeholder = new ShimmerFrameLayout(activity);
        // Earlier content such as a previous ad is removed, so the shimmer is the only child while
        // loading.
        container.removeAllViews();
        container.addView(placeholder);
        placeholder.startShimmer();
        Ref.ObjectRef<String> unitId = new Ref.ObjectRef<>();
        // Test mode replaces the slot's own name with the test native unit id from resources.
        unitId.element = testMode ? activity.getString(R.string.test_ads_admob_native_id) : slot.getName();
        if (adRequest == null) {
            buildRequest(requestMode);
        }
        new AdLoader.Builder(activity, unitId.element)
                .forNativeAd(new NativeAdLoadedListener(callback, activity, placeholder, container, unitId))
                .withAdListener(new NativeAdLoadListener(placeholder, container, slot, callback))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build()
                .loadAd(adRequest);
    }

    /**
     * Shows the slot's preloaded native ad in the container. A slot with no ad starts its load and
     * waits for it; with ads off or offline, or when no ad comes, the presenter hides the
     * container.
     */
    public static void showNativeAd(Activity activity, FrameLayout container, CacheEditor slot, NativeAdPresenter presenter) {
        if (!isAdEnabled(activity)) {
            presenter.show();
            return;
        }
        NativeAdShower shower = new NativeAdShower(activity, container, slot, presenter);
        // A ready ad is handed over at once, with no observer registered.
        if (slot.written != null) {
            shower.onChanged((NativeAd) slot.written);
            return;
        }
        // When committed is already true no new load is started; either way the shower then waits
        // on the slot's live state.
        if (!slot.committed) {
            AdManager.loadNativeAd(activity, slot);
        }
        // The activity must be a LifecycleOwner for this cast, and the observer is removed when
        // that lifecycle is destroyed.
        slot.getOwnerState().observe((LifecycleOwner) activity, shower);
    }
}
