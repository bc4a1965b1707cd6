// Stand-in for an R8-merged class of the Facebook SDK (b0) that also carries library lambdas; the
// constructor's int picks the role and what c, d and f hold:
//  0  the access token cache: c = its SharedPreferences;
//  1  the profile manager (p()): d = the profile cache, f = the current profile;
//  8  the completer body of concurrent.DelayedFuture: c = the future, d = its Handler (also what
//     concurrent.PoolExecutor posts to), f = its Callable;
//  9  the callback that completes a camera provider's initialisation: c = the provider,
//     d = the completer.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.DelayedFuture;

import prefs.PreferencesWrapper;

public final class b0_2 implements CallbackToFutureAdapter.Resolver, FutureCallback {
    private static b0_2 profileManager;

    public Object c;
    public Object d;
    public Object f;

    public b0_2(Object c, Object d, Object f, int kind) {
        this.c = c;
        this.d = d;
        this.f = f;
    }

    /** The profile manager, its cache in the SDK context's preferences. */
    public static synchronized b0_2 p() {
        if (profileManager == null) {
            SharedPreferences prefs = m_2.h.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
            profileManager = new b0_2(null, new PreferencesWrapper(prefs), null, 1);
        }
        return profileManager;
    }

    /** Sets the current profile; with save, writes it to the cache (or clears it for null). */
    public final void A(a0_2 profile, boolean save) {
        // Sends no profile-changed broadcast, which the SDK's ProfileManager sends when the
        // current profile changes.
        f = profile;
        if (save) {
            SharedPreferences.Editor editor = ((PreferencesWrapper) d).preferences.edit();
            if (profile == null) {
                editor.remove("com.facebook.ProfileManager.CachedProfile");
            } else {
                editor.putString("com.facebook.ProfileManager.CachedProfile", profile.json.toString());
            }
            editor.apply();
        }
    }

    /** Kind 8: hands the completer to the future's run and unposts the future if it is cancelled. */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final DelayedFuture future = (DelayedFuture) c;
        final Handler handler = (Handler) d;
        completer.addCancellationListener(() -> {
            if (future.future.getAndSet(null) != null) {
                handler.removeCallbacks(future);
            }
        }, CameraXExecutors.directExecutor());
        future.future.set(completer);
        return "DelayedFuture-" + f;
    }

    /** Kind 9: the provider's initialisation succeeded. */
    @Override
    public final void onSuccess(Object result) {
        ((CallbackToFutureAdapter.Completer) d).set(null);
    }

    /** Kind 9: the provider's initialisation failed. */
    @Override
    public final void onFailure(Throwable t) {
        ((CallbackToFutureAdapter.Completer) d).setException(t);
    }
}
