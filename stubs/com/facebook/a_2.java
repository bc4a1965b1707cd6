// Stand-in for the Facebook SDK's AccessToken (R8 name a): a token string and its expiry, read
// from and written to the JSON that the token cache keeps.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public final String g;
    public final long expiresAt;

    public a_2(String token, long expiresAt) {
        this.g = token;
        this.expiresAt = expiresAt;
    }

    public static a_2 a(JSONObject json) throws JSONException {
        return new a_2(json.getString("token"), json.getLong("expires_at"));
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("token", g).put("expires_at", expiresAt);
    }

    /** The current token, or null. */
    public static a_2 c() {
        return e_2.c().current;
    }

    /** Whether a current token exists and has not expired. */
    public static boolean e() {
        a_2 token = c();
        return token != null && token.expiresAt > System.currentTimeMillis();
    }
}
