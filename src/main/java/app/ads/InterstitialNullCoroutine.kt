/*
 * Handles an interstitial lookup that yielded no ad: closes the loading dialog, stops observing
 * the holder's state, and reports failure to the callback as "inter null".
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import app.callbacks.InterstitialCallback
import app.tasks.CacheEditor
import com.dktlib.ironsourcelib.AppOpenManager
import com.dktlib.ironsourcelib.ApplovinUtil

fun interstitialNullCoroutine(
    adHolder: CacheEditor,
    activity: AppCompatActivity,
    callback: InterstitialCallback

) {

    ApplovinUtil.dismissLoadingDialog()

    adHolder.ownerState.removeObservers(activity)
    // The if guards only the next assignment; the failure callback and the last two assignments
    // run either way.
    if (AppOpenManager.getInstance().i)
    AppOpenManager.getInstance().j = true
    callback.onAdFailed("inter null")
    ApplovinUtil.d = false
    ApplovinUtil.g = true
}
