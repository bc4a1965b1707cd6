/*
 * Handles a freshly loaded native ad: notifies the callback, inflates the medium template, fills
 * it with NativeAdBinder, and swaps it into the container after stopping the shimmer. It then
 * attaches a paid-event CallbackDispatcher with code 14, passing the callback and the listener
 * reference.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import com.elrovik.translator.cat.dog.prank.sound.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import app.util.CallbackDispatcher
import kotlin.jvm.internal.Ref

class NativeAdLoadedListener(
    private val adCallback: NativeAdCallback,
    private val activity: Activity,
    private val shimmerLayout: ShimmerFrameLayout,
    private val viewGroup: FrameLayout,
    private val listener: Ref.ObjectRef<*>
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The callback is told before any view exists, so it fires even if inflation or adding
        // fails later.
        adCallback.onNativeAdLoaded()
        val id: Int = R.layout.ad_template_medium
        // The template's root must be a NativeAdView or the cast throws.
        val newView =
            (activity.layoutInflater.inflate(
                id,
                null
            ) as com.google.android.gms.ads.nativead.NativeAdView).also {
                androidx.work.NativeAdBinder.populate(
                    nativeAd,
                    it,
                    1
                )
            }
        shimmerLayout.stopShimmer()
        viewGroup.removeAllViews()
        // A failing addView is swallowed, leaving the container empty, yet the paid-event listener
        // below is still set.
        try {
            viewGroup.addView(newView)
        } catch (_: Exception) {

        }

        nativeAd.setOnPaidEventListener(CallbackDispatcher(14,adCallback,listener))

    }
}
