/*
 * Reacts to MAX native ad events for one container and activity, fixed at construction. The two
 * constructors differ in argument order as well as in id. The three-argument form takes the
 * container first and the caller's id. The fragment form takes the activity first and fixes id at
 * 1. Failures are only logged and may hide the container; nothing is retried.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;

import maxcallbacks.AdCallback;

/**
 * id selects the behaviour. id 1, which the fragment constructor always uses, leaves the container
 * visible on failure. Ids 0 and 2 and any other id hide it.
 */
public final class MaxNativeAdCallback implements AdCallback {


    public final ViewGroup adContainer;
    public final Activity activity;
    public final int id;

    /**
     * id is kept as given with no range check, so any int is accepted and falls to the default
     * branches where they exist.
     */
    public MaxNativeAdCallback(FrameLayout frameLayout, Activity activity, int id) {
        this.id = id;
        adContainer = frameLayout;
        this.activity = activity;
    }
    public MaxNativeAdCallback(FragmentActivity baseFragmentAdmob, FrameLayout adContainer) {
        id = 1;
        this.activity = baseFragmentAdmob;
        this.adContainer = adContainer;
    }



    @Override
    public void onAdFail(String str) {
        // For example, id 3 takes default and is hidden on failure. onNativeAdLoaded has no case
        // for 3, so a later load does not make the container visible again.
        switch (id) {
            case 0:
                adContainer.setVisibility(View.GONE);
                Log.d("Fail===", "onAdFail: " + str);

                break;
            case 1:
                Log.d("Fail===", "onAdFail: " + str);
               break;
            case 2:
                Log.d("Fail===", "onAdFail: " + str);
                adContainer.setVisibility(View.GONE);
                break;
            default:
                Log.d("Fail===", "onAdFail: " + str);
                adContainer.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Every id behaves the same: a null ad is ignored, and revenue is attributed using the stored
     * activity.
     */
    @Override
    public void onAdRevenuePaid(MaxAd revenuePair) {
        switch (id) {
            case 0:
                if (revenuePair != null)
                    AdsManager.trackAdImpression(activity, revenuePair);
                break;
            case 1:
                if (revenuePair != null)
                    AdsManager.trackAdImpression(activity, revenuePair);
                break;
            case 2:
                if (revenuePair != null)
                    AdsManager.trackAdImpression(activity, revenuePair);
                break;
            default:
                if (revenuePair != null)
                    AdsManager.trackAdImpression(activity, revenuePair);
                break;

        }
    }

    /**
     * Only ids 0 to 2 make the container visible on load. Any other id leaves its visibility
     * unchanged.
     */
    @Override
    public void onNativeAdLoaded() {

        switch (id) {
            case 0:
                adContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                adContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                adContainer.setVisibility(View.VISIBLE);
                break;
        }
    }
}
