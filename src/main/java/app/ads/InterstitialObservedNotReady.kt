/*
 * Gives up on a MAX interstitial that is not ready. removeObservers must run on the main thread,
 * so this function must as well.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import app.callbacks.InterstitialCallback
import app.tasks.CacheEditor
import com.dktlib.ironsourcelib.AppOpenManager
import com.dktlib.ironsourcelib.ApplovinUtil

fun interstitialObservedNotReady(
    adHolder: CacheEditor,
    activity: AppCompatActivity,
    callback: InterstitialCallback
) {
    // Observation stops first, so no later emission reaches the ready path.
    adHolder.ownerState.removeObservers(activity)
    // Without braces this if governs only the next line: j becomes true only when i is already
    // true.
    if (AppOpenManager.getInstance().i)
    AppOpenManager.getInstance().j = true

    // The failure flags are set after the callback, so it still sees their old values.
    callback.onAdFailed("inter not ready")
    ApplovinUtil.d = false

    ApplovinUtil.g = true
}
