// Stand-in for the Facebook SDK's Graph "me" result handler (an R8-merged lambda, kind 25): the
// user that comes back becomes the current profile and is saved.
package callbacks;

import com.facebook.a0_2;
import com.facebook.b0_2;

import org.json.JSONObject;

public final class ActionCallback {
    public ActionCallback(int kind) {
    }

    public final void handle(JSONObject user) {
        b0_2.p().A(new a0_2(user), true);
    }
}
