// Stand-in for the Facebook SDK's GraphRequest (R8 name t). The Graph API is not reachable from
// here, so a sent request comes back with no user, as a failed request does.
package com.facebook;

import android.os.Bundle;

public final class t_2 {
    public c_2 callback;

    public t_2(Object accessToken, String path, Bundle parameters, y_2 method, Object callback) {
    }

    public final void t(c_2 callback) {
        this.callback = callback;
    }

    public final void e() {
        if (callback != null) {
            callback.a(null);
        }
    }
}
