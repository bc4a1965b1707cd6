// Stand-in for ApplovinUtil of the third-party ad helper library com.dktlib.ironsourcelib, which
// no registry serves; written from its callers. It keeps the shared MAX state and runs the app's
// own MAX pipeline in app.ads (MaxInterstitialListener, the interstitial coroutines and observers,
// NativeAdObserver) over the AppLovin stand-in, whose loads never fill, so every show ends in the
// caller's failure callback.
package com.dktlib.ironsourcelib

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.emoji2.text.MaxNativeAdSlot
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdsSettings
import app.ads.MaxInterstitialListener
import app.ads.NativeAdObserver
import app.ads.interstitialObserveCoroutine
import app.ads.interstitialDelayedShowCoroutine
import app.ads2.AdsManager
import app.ads2.InterstitialRevenueListener
import app.ads2.MaxNativeAdCallback
import app.callbacks.InterstitialCallback
import app.tasks.CacheEditor
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

object ApplovinUtil {
    const val TAG = "ApplovinUtil"

    @JvmField val b: ApplovinUtil = this

    /** MAX ads are switched on (by the splash). */
    @JvmField var c = false
    /** A MAX interstitial is on screen. */
    @JvmField var d = false
    /** The last MAX interstitial load failed. */
    @JvmField var g = false
    /** A MAX ad was clicked. */
    @JvmField var j = false
    @JvmField var adDisabled = false
    @JvmField var adLoading = false

    /** The last MAX banner. */
    @JvmField var f: MaxAdView? = null
    /** The started SDK, once it is up. */
    @JvmField var i: AppLovinSdk? = null

    private var loadingDialog: Dialog? = null
    private const val SHOW_DELAY_MS = 800L

    /** Whether the device is online, as the AdMob side asks it. */
    @JvmStatic
    fun e(context: Context): Boolean = AdsSettings.hasInternet(context)

    @JvmStatic
    fun d() = dismissLoadingDialog()

    @JvmStatic
    fun showLoadingDialog(activity: AppCompatActivity) {
        dismissLoadingDialog()
        try {
            loadingDialog = Dialog(activity).apply {
                setContentView(ProgressBar(activity))
                setCancelable(false)
                show()
            }
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun dismissLoadingDialog() {
        val dialog = loadingDialog
        loadingDialog = null
        try {
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun resetAd() {
        d = false
        g = false
    }

    /** Preloads the slot's interstitial, unless one is loaded or loading. */
    @JvmStatic
    fun f(context: Context, holder: CacheEditor, callback: InterstitialRevenueListener) {
        if (!c || !e(context) || holder.committed || (holder.written as MaxInterstitialAd?)?.isReady == true) return
        val ad = MaxInterstitialAd(holder.name, context as Activity)
        holder.written = ad
        holder.committed = true
        ad.setListener(MaxInterstitialListener(callback, holder))
        ad.setRevenueListener(MaxAdRevenueListener { callback.onAdRevenuePaid(it) })
        ad.loadAd()
    }

    /**
     * Shows the slot's interstitial: at once when it is ready, else once its load answers (a load
     * is started if none runs). Offline, with MAX off or when no ad comes, the callback hears of
     * the failure.
     */
    @JvmStatic
    fun h(activity: AppCompatActivity, holder: CacheEditor, callback: InterstitialCallback) {
        if (!c || !e(activity)) {
            callback.onAdFailed("No internet")
            return
        }
        if ((holder.written as MaxInterstitialAd?)?.isReady == true) {
            activity.lifecycleScope.launch { interstitialDelayedShowCoroutine(activity, SHOW_DELAY_MS, holder, callback) }
            return
        }
        if (!holder.committed) f(activity, holder, InterstitialRevenueListener(activity))
        activity.lifecycleScope.launch { interstitialObserveCoroutine(activity, SHOW_DELAY_MS, holder, callback) }
    }

    @JvmStatic
    fun g(activity: Activity, container: FrameLayout, holder: MaxNativeAdSlot, callback: MaxNativeAdCallback) =
        showNative(activity, container, holder, callback)

    @JvmStatic
    fun i(activity: Activity, container: FrameLayout, holder: MaxNativeAdSlot, callback: MaxNativeAdCallback) =
        showNative(activity, container, holder, callback)

    /**
     * Shows the holder's native ad in the container, with a shimmer until its load answers (a load
     * is started if none was). Offline, with MAX off or the SDK not up, or when no ad comes, the
     * callback hears of the failure.
     */
    private fun showNative(activity: Activity, container: FrameLayout, holder: MaxNativeAdSlot, callback: MaxNativeAdCallback) {
        if (!c || !e(activity) || i == null) {
            callback.onAdFail("No internet or SDK not initialized")
            return
        }
        val shimmer = ShimmerFrameLayout(activity)
        container.removeAllViews()
        container.addView(shimmer)
        shimmer.startShimmer()
        if (holder.d == null) AdsManager.loadNativeAd(activity, holder)
        holder.f.observe(activity as LifecycleOwner, NativeAdObserver(holder, MaxNativeAdView(activity), container, callback, shimmer))
    }
}
