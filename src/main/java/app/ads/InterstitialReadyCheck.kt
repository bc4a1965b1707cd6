/*
 * Gives an AppLovin MAX interstitial a grace period. If it is still not ready, and ApplovinUtil
 * reports neither disabled ads nor a load in progress, the code clears the CacheEditor slot, marks
 * it uncommitted, detaches the activity's owner-state observers and reports failure to the
 * callback.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import app.callbacks.InterstitialCallback
import app.tasks.CacheEditor
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dktlib.ironsourcelib.ApplovinUtil
import kotlinx.coroutines.delay

class InterstitialReadyCheck(
    private val adHolder: CacheEditor,
    private val activity: AppCompatActivity,
    private val statusReporter: InterstitialCallback,
) {
    // Drops the interstitial if it is still not ready after 10 seconds.
    suspend fun run() {
        delay(10000L)

        try {
            // A null or non-MAX value makes the cast or the !! throw, which the catch swallows, so
            // nothing is reset.
            val ad = adHolder.written as MaxInterstitialAd?
            if (!ad!!.isReady) {
                if (!ApplovinUtil.adDisabled && !ApplovinUtil.adLoading) {
                    ApplovinUtil.resetAd()
                    adHolder.written = null
                    adHolder.setCommitted(false)
                    adHolder.getOwnerState().removeObservers(activity)
                    statusReporter.onAdFailed("inter not ready")
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
