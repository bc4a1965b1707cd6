// Stand-in for the Facebook SDK's AccessTokenManager (R8 name e): the current token and the cache
// (a b0_2 holding the SharedPreferences) it is saved in.
package com.facebook;

import android.content.Context;

import org.json.JSONException;

public final class e_2 {
    private static e_2 instance;

    public final b0_2 c;
    public a_2 current;

    private e_2(b0_2 cache) {
        this.c = cache;
    }

    public static synchronized e_2 c() {
        if (instance == null) {
            instance = new e_2(new b0_2(m_2.h.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE), null, null, 0));
        }
        return instance;
    }

    /** Sets the current token; with save, writes it to the cache (or clears the cache for null). */
    public final void f(a_2 token, boolean save) {
        // Sends no token-changed broadcast, which the SDK's AccessTokenManager sends when the
        // current token changes.
        current = token;
        if (!save) {
            return;
        }
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) c.c;
        try {
            if (token == null) {
                prefs.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply();
            } else {
                prefs.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", token.toJson().toString()).apply();
            }
        } catch (JSONException ignored) {
        }
    }
}
