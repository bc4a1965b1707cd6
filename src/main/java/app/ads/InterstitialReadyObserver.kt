/*
 * Reacts to each interstitial value posted to the holder's state. A ready ad ends observation; if
 * the activity is resumed it gets an AppOpenAdListener and is shown, otherwise the dialog closes
 * and the callback hears onAdHidden. A present but unready ad goes to
 * interstitialObservedNotReady, and a null value goes to interstitialNullCoroutine, each launched
 * on the activity's lifecycle scope.
 */
package app.ads

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.callbacks.InterstitialCallback
import app.tasks.CacheEditor
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dktlib.ironsourcelib.ApplovinUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterstitialReadyObserver(
    private val adHolder: CacheEditor,
    private val activity: AppCompatActivity,
    private val callback: InterstitialCallback
) : Observer<MaxInterstitialAd?> {
    override fun onChanged(result: MaxInterstitialAd?) {

        if (result != null) {

            // The ad that gets a listener and is shown is read from adHolder.written, not taken
            // from result; if written is null, neither happens.
            if (result.isReady) {
                // Ads that are ready.

                adHolder.ownerState.removeObservers(activity)
                // Observers are already removed at this point, so no later value re-enters this
                // method, whichever branch runs; RESUMED is the highest state, so this only passes
                // while the activity is in the foreground.
                if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                    Log.d(ApplovinUtil.TAG, "onInterstitialAdReady")
                    (adHolder.written as MaxInterstitialAd?)?.let {
                        // This listener gets 1, where interstitialDelayedShowCoroutine passes 0.
                        it.setListener(
                            AppOpenAdListener(
                                activity,
                                callback,
                                adHolder,
                                1
                            )
                        )
                    }
                    (adHolder.written as MaxInterstitialAd?)?.showAd()
                } else {
                    ApplovinUtil.dismissLoadingDialog()

                    // The dialog is dismissed and the callback hears onAdHidden, so the flow ends
                    // without showing an ad.
                    callback.onAdHidden()
                }
            } else {
                // This branch removes nothing itself, and the observer stays attached here.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    interstitialObservedNotReady(adHolder, activity, callback)
                }


            }

        } else {

            // The lifecycle scope cancels this coroutine if the activity is destroyed before it
            // runs.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                interstitialNullCoroutine(adHolder, activity, callback)
            }


        }

    }
}
