/*
 * Observes the holder's native ad value and handles only the first one. A non-null ad gets a
 * paid-event CallbackDispatcher with code 13, is inflated into the medium template, bound, and
 * placed in the container, and a kind 1 presenter's container is then shown. A null value stops
 * the shared shimmer and calls the listener's show(). Both paths end by removing the activity's
 * observers from the holder's owner.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.elrovik.translator.cat.dog.prank.sound.R
import com.google.android.gms.ads.nativead.NativeAd
import app.tasks.CacheEditor
import app.ads2.NativeAdPresenter
import app.util.CallbackDispatcher
import viewutil.ViewUtils

class NativeAdShower(
    private val activity: Activity,
    viewGroup: FrameLayout,
    private val nativeHolder: CacheEditor,
    callback: NativeAdPresenter
) : Observer<NativeAd?> {
    private val viewGroup: ViewGroup = viewGroup
    /**
     * Re-declared with the wider NativeAdShowListener type; the field is a val set from a
     * NativeAdPresenter, so it is always a NativeAdPresenter.
     */
    private val callback: NativeAdShowListener = callback

    override fun onChanged(result: NativeAd?) {

        // The owner is cast to LiveData at each path's end, and activity to LifecycleOwner; either
        // cast throws if the object has another type.
        val parentLifeCycleOwner = nativeHolder.owner

        if (result != null) {
            result.setOnPaidEventListener(
                CallbackDispatcher(
                    13,
                    callback,
                    nativeHolder
                )
            )

            val layoutID: Int = R.layout.ad_template_medium
            val newView =
                (activity.layoutInflater.inflate(
                    layoutID,
                    null
                ) as com.google.android.gms.ads.nativead.NativeAdView).also {
                    androidx.work.NativeAdBinder.populate(
                        result,
                        it,
                        1
                    )
                }

            // The shimmer is a shared nullable setting, so a null one is skipped.
            AdsSettings.shimmer?.stopShimmer()
            viewGroup.removeAllViews()
            try {
                viewGroup.addView(newView)
            } catch (_: Exception) {

            }

            // Only a kind 1 container is made visible. A kind 0 container is left as it is.
            when (callback) {
                is NativeAdPresenter -> {
                    // Kinds other than 0 and 1 fall through with no effect as well.
                    when (callback.kind) {
                        1 -> {
                            ViewUtils.show(callback.container)
                        }

                        0 -> {
                        }
                    }
                }
            }

            (parentLifeCycleOwner as LiveData<*>).removeObservers(activity as LifecycleOwner)
        } else {
            AdsSettings.shimmer?.stopShimmer()

            // The null path skips inflation and binding.
            callback.show()

            (parentLifeCycleOwner as LiveData<*>).removeObservers(activity as LifecycleOwner)

        }

    }
}
