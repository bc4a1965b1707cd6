/*
 * Decides, when it runs, between showing the interstitial and giving up, and the activity's
 * lifecycle state is the only test. On show, a new InterstitialCallback takes over the slot,
 * listener and handler. On giving up, the handler is cleared and the listener hears a failure.
 */
package com.applovin.impl;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adevents.AdEventListener;
import app.ads.AdsSettings;
import app.ads.InterstitialCallback;
import app.tasks.CacheEditor;

/**
 * Shows an interstitial that arrived while the flow was waiting on its slot. If the activity is no
 * longer in front, the timeout on handler is dropped and the listener is told the ad failed.
 */
public final class ju implements Runnable {
    public final InterstitialAd ad;
    public final Activity activity;
    public final AdEventListener listener;
    public final CacheEditor slot;
    public final Handler handler;
    public final int kind;

    public ju(InterstitialAd ad, Activity activity, AdEventListener listener, CacheEditor slot, Handler handler, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.listener = listener;
        this.slot = slot;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The activity must also be a LifecycleOwner, or the cast throws ClassCastException.
        // RESUMED means the activity is in front and can host a full-screen ad.
        if (((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // The callback is set before show, so the ad's close and failure events have somewhere
            // to go.
            ad.setFullScreenContentCallback(new InterstitialCallback(slot, activity, listener, handler));
            ad.show(activity);
            return;
        }
        // Passing null removes every pending message and callback on this handler, not only the
        // timeout, so none of them can run after the failure is reported.
        handler.removeCallbacksAndMessages(null);
        AdsSettings.dismissDialog();
        listener.onAdFailed();
    }
}
