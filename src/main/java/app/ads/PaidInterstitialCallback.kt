/*
 * Handles full-screen events of a Google Mobile Ads interstitial by resetting AdsSettings flags,
 * clearing the CacheEditor's stored ad and owner-state value, and forwarding events to the
 * optional listener. Dismissal and show failure both detach the observers registered for this
 * activity before setting the owner-state value to null, so those observers do not receive that
 * reset. Only failure clears the handler. When the ad is shown, a paid-event listener built from
 * the listener and holder is attached to the InterstitialAd.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.adevents.AdEventListener
import app.tasks.CacheEditor
import app.util.CallbackDispatcher
import com.dktlib.ironsourcelib.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class PaidInterstitialCallback(
    private val activity: Activity,
    private val handler: Handler,
    private val adHolder: CacheEditor,
    private val listener: AdEventListener?,
    private val interstitialAd: InterstitialAd,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AdsSettings.isAdShowing = false
        if (AppOpenManager.getInstance().isShowingAd) {
            AppOpenManager.getInstance().skipNextAd = true
        }
        AdsSettings.dialog
        AdsSettings.isAdLoading = false
        adHolder.written = null
        adHolder.getOwnerState().removeObservers(activity as LifecycleOwner)
        adHolder.getOwnerState().value = null
        listener?.onAdClosed()
        AdsSettings.dismissDialog()
        Log.d("TAG", "The ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsSettings.isAdShowing = false
        if (AppOpenManager.getInstance().isShowingAd) {
            AppOpenManager.getInstance().skipNextAd = true
        }
        AdsSettings.isAdLoading = false
        AdsSettings.isAdShowing = false
        adHolder.written = null
        AdsSettings.dismissDialog()
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
        adHolder.getOwnerState().removeObservers(activity as LifecycleOwner)
        adHolder.getOwnerState().value = null
        handler.removeCallbacksAndMessages(null)
        listener?.onAdFailed()
    }

    override fun onAdShowedFullScreenContent() {
        handler.removeCallbacksAndMessages(null)
        AdsSettings.isAdShowing = true
        listener?.onAdShowed()
        try {
            // The paid-event listener is set only after the ad has shown. Any exception from
            // building or assigning it is swallowed, so the show handling above still counts as
            // complete.
            interstitialAd.onPaidEventListener = CallbackDispatcher(
                17,
                listener,
                adHolder
            )
        } catch (ignored: Exception) {
        }
    }
}
