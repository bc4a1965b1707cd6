/*
 * Shows a preloaded MAX interstitial after a pause under a loading dialog, and must run inside a
 * coroutine because it suspends. The ad is read from the holder's written field as
 * MaxInterstitialAd. A null there skips both the listener and showAd, so nothing is shown and this
 * function reports nothing to the callback.
 */
package app.ads

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.callbacks.InterstitialCallback
import app.tasks.CacheEditor
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dktlib.ironsourcelib.ApplovinUtil
import kotlinx.coroutines.delay

suspend fun interstitialDelayedShowCoroutine(
    activity: AppCompatActivity,
    delayMs: Long,
    adHolder: CacheEditor,
    callback: InterstitialCallback
) {
    ApplovinUtil.showLoadingDialog(activity)
    // The loading dialog stays up for delayMs before anything is shown.
    delay(delayMs)
    // The ad is shown only if the activity is still resumed after the delay. Otherwise the dialog
    // is dismissed and the caller gets onAdHidden.
    if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
        // Reached only in RESUMED, the highest lifecycle state, so the check means exactly
        // resumed.
        Log.d(ApplovinUtil.TAG, "onInterstitialAdReady")
        (adHolder.written as MaxInterstitialAd?)?.let {
            // The listener is built with the activity, callback, holder and mode 0, and is set
            // just before showAd.
            it.setListener(
                AppOpenAdListener(
                    activity,
                    callback,
                    adHolder,
                    0
                )
            )
        }
        (adHolder.written as MaxInterstitialAd?)?.showAd()
    } else {
        ApplovinUtil.dismissLoadingDialog()
        callback.onAdHidden()
    }
}
