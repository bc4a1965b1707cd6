/*
 * Reacts to each value emitted to it as a Google InterstitialAd. A non-null ad detaches this
 * activity's observers from cacheEditor.getOwnerState() and sets AdsSettings.enabled to false. It
 * then posts a ju runnable to the main looper after 400 ms, carrying the ad, activity, listener,
 * holder and handler. A null value marks the holder committed and leaves the observer attached.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.ju;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.InterstitialAdListener;
import app.adevents.AdEventListener;
import app.tasks.CacheEditor;

public final class InterstitialObserver implements androidx.lifecycle.Observer {
    public final CacheEditor interHolder;
    public final Activity activity;
    public final AdEventListener callback;
    public final Handler handler;

    public InterstitialObserver(CacheEditor cacheEditor, Activity activity, InterstitialAdListener interstitialAdListener, Handler handler) {
        this.interHolder = cacheEditor;
        this.activity = activity;
        this.callback = interstitialAdListener;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        AdEventListener listener = this.callback;
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        CacheEditor cacheEditor = this.interHolder;
        Activity activity = this.activity;
        Handler handler = this.handler;
        // Because this activity's observers are removed first, a later non-null value cannot queue
        // a second runnable.
        if (interstitialAd != null) {
            // Stop observing for this activity, then show the ad after a short delay
            cacheEditor.getOwnerState().removeObservers((androidx.lifecycle.LifecycleOwner) activity);
            AdsSettings.enabled = false;
            new Handler(Looper.getMainLooper()).postDelayed(new ju(interstitialAd, activity, listener, cacheEditor, handler, 3), 400L);
        } else {
            cacheEditor.setCommitted(true);
        }
    }
}
