/*
 * Passes AppLovin MAX full-screen ad events on to an InterstitialCallback and updates static state
 * in ApplovinUtil and AppOpenManager along the way. The CacheEditor's written field carries the
 * loaded ad: hide and load failure clear it. onAdLoaded launches a coroutine on the main
 * dispatcher in the activity's lifecycle scope, and that coroutine passes the ad to
 * callback.onAdLoaded. Mode 0 and every other mode differ only in which coroutine is launched and
 * in a few extra static calls.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.dktlib.ironsourcelib.ApplovinUtil;

import app.callbacks.InterstitialCallback;
import app.tasks.CacheEditor;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import static androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope;

public final class AppOpenAdListener implements MaxAdListener {
    public final CacheEditor holder;
    public final InterstitialCallback callback;
    // Selects one of two slightly different listener variants
    public final int mode;
    public final AppCompatActivity activity;

    /**
     * Only mode 0 sets AppOpenManager.e().j to false, and only while e().i is true. Both modes
     * then notify the callback and set ApplovinUtil.d to true.
     */
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        if (mode == 0) {
            ApplovinUtil.d();
            if (AppOpenManager.e().i) {
                AppOpenManager.e().j = false;
            }
            callback.onAdDisplayed();
            long currentTimeMillis = System.currentTimeMillis();
            ApplovinUtil.d = true;
        } else {
            ApplovinUtil.d();
            callback.onAdDisplayed();
            long currentTimeMillis = System.currentTimeMillis();
            ApplovinUtil.d = true;
        }
    }

    /**
     * Here mode 0 differs from the other modes only by skipping the ApplovinUtil.d() call.
     */
    @Override
    public final void onAdHidden(MaxAd p0) {
        if (mode == 0) {
            if (AppOpenManager.e().i) {
                AppOpenManager.e().j = true;
            }
            holder.written = null;
            callback.onAdHidden();
            ApplovinUtil.d = false;
        } else {
            ApplovinUtil.d();
            if (AppOpenManager.e().i) {
                AppOpenManager.e().j = true;
            }
            holder.written = null;
            callback.onAdHidden();
            ApplovinUtil.d = false;
        }
    }

    @Override
    public final void onAdClicked(MaxAd p0) {
        if (mode == 0) {
            ApplovinUtil.j = true;
        } else {
            ApplovinUtil.j = true;
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        if (mode == 0) {
            if (AppOpenManager.e().i) {
                AppOpenManager.e().j = true;
            }
            // The error code is sent as text with its minus sign stripped, so -23 becomes "23".
            // holder.written is left untouched here.
            callback.onAdFailed(String.valueOf(p1.getCode()).replace("-", ""));
        } else {
            if (AppOpenManager.e().i) {
                AppOpenManager.e().j = true;
            }
            callback.onAdFailed(String.valueOf(p1.getCode()).replace("-", ""));
        }
    }

    /**
     * Only mode 0 calls ApplovinUtil.d() first. Both modes then clear holder.written before
     * reporting the failure.
     */
    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {
        if (mode == 0) {
            ApplovinUtil.d();
            ApplovinUtil.g = true;
            if (AppOpenManager.e().i) {
                AppOpenManager.e().j = true;
            }
            holder.written = null;
            callback.onAdFailed(String.valueOf(p1.getCode()).replace("-", ""));
        } else {
            ApplovinUtil.g = true;
            if (AppOpenManager.e().i) {
                AppOpenManager.e().j = true;
            }
            holder.written = null;
            callback.onAdFailed(String.valueOf(p1.getCode()).replace("-", ""));
        }
    }

    /**
     * Mode 0 launches InterstitialShowCoroutine and any other mode launches
     * InterstitialReadyCoroutine. Either one reads holder.written later on the main thread, so
     * written must still hold a MaxInterstitialAd at that point.
     */
    @Override
    public final void onAdLoaded(MaxAd p0) {
        if (mode == 0) {
            BuildersKt.launch(getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InterstitialShowCoroutine(callback, holder, null));
        } else {
            BuildersKt.launch(getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InterstitialReadyCoroutine(callback, holder, null));
        }
    }

    /**
     * The activity is used only for its lifecycle scope in onAdLoaded.
     */
    public AppOpenAdListener(AppCompatActivity appCompatActivity, InterstitialCallback interstitialCallback, CacheEditor cacheEditor, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
        this.callback = interstitialCallback;
        this.holder = cacheEditor;
    }
}
