// Stand-in for Firebase Remote Config's client (the installation id it sends with each request),
// which is not served here: a random id made once and kept in the app's preferences.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class Installations {
    private final SharedPreferences prefs;

    Installations(Context context) {
        prefs = context.getSharedPreferences("remote_config_installation", Context.MODE_PRIVATE);
    }

    public synchronized Task<String> fetchId() {
        String id = prefs.getString("installation_id", null);
        if (id == null) {
            // A local UUID; Firebase's ids are 22-character, backend-registered ones.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installation_id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
