/*
 * Shows the loading dialog, waits delayMs, then starts observing the holder's ad state with an
 * InterstitialReadyObserver tied to the activity's lifecycle.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import app.callbacks.InterstitialCallback
import app.tasks.CacheEditor
import com.dktlib.ironsourcelib.ApplovinUtil
import kotlinx.coroutines.delay

suspend fun interstitialObserveCoroutine(
    activity: AppCompatActivity, delayMs: Long, adHolder: CacheEditor, callback: InterstitialCallback
) {
    ApplovinUtil.showLoadingDialog(activity)
    // If the calling coroutine is cancelled during this wait, no observer is attached.
    delay(delayMs)
    adHolder.ownerState.observe(activity, InterstitialReadyObserver(adHolder, activity, callback))
}
