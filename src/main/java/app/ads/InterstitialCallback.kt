/*
 * Reacts to full-screen events of a Google Mobile Ads interstitial by resetting shared AdsSettings
 * flags, clearing the ad stored in the CacheEditor and forwarding each event to the optional
 * listener. Dismissal and show failure both leave no stored ad, detach the activity's owner-state
 * observers and dismiss the dialog; only the failure path also clears the handler.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.adevents.AdEventListener
import app.tasks.CacheEditor
import com.dktlib.ironsourcelib.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialCallback(
    private val adHolder: CacheEditor,
    private val activity: Activity,
    private val listener: AdEventListener?,
    private val handler: Handler,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdsSettings.isAdShowing = false
        if (AppOpenManager.getInstance().isShowingAd) {
            AppOpenManager.getInstance().skipNextAd = true
        }
        AdsSettings.dialog
        AdsSettings.isAdLoading = false
        // The activity must be a LifecycleOwner, otherwise this cast throws before the listener
        // hears of the close.
        adHolder.getOwnerState().removeObservers(activity as LifecycleOwner)
        adHolder.written = null
        listener?.onAdClosed()
        AdsSettings.dismissDialog()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsSettings.isAdShowing = false
        if (AppOpenManager.getInstance().isShowingAd) {
            AppOpenManager.getInstance().skipNextAd = true
        }
        handler.removeCallbacksAndMessages(null)
        AdsSettings.isAdLoading = false
        adHolder.written = null

        adHolder.getOwnerState().removeObservers(activity as LifecycleOwner)
        AdsSettings.isAdShowing = false
        AdsSettings.dismissDialog()
        listener?.onAdFailed()
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
    }

    override fun onAdShowedFullScreenContent() {
        // Clearing the handler once the ad appears stops anything still queued on it from running
        // while the ad is on screen.
        handler.removeCallbacksAndMessages(null)
        AdsSettings.isAdShowing = true
        listener?.onAdShowed()
    }
}
