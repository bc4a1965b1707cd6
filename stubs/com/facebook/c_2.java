// Stand-in for the Facebook SDK's Graph "me" request callback (R8 name c): a user that comes back
// is cached under the token and handed to the callback.
package com.facebook;

import org.json.JSONObject;

import callbacks.ActionCallback;

public final class c_2 {
    public final ActionCallback callback;
    public final String token;

    public c_2(ActionCallback callback, String token) {
        this.callback = callback;
        this.token = token;
    }

    public final void a(JSONObject user) {
        if (user == null) {
            return;
        }
        com.facebook.internal.c0_2.a.put(token, user);
        callback.handle(user);
    }
}
