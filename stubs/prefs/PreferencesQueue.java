// Stand-in for Firebase Messaging's SharedPreferences-backed queue: the queued strings, and the
// preferences key and separator they are saved under.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferencesQueue {
    public final Object queue = new ArrayDeque<String>();
    public final Object preferences;
    public final Object queueName;
    public final Object separator;

    public PreferencesQueue(SharedPreferences preferences, String queueName, String separator) {
        this.preferences = preferences;
        this.queueName = queueName;
        this.separator = separator;
    }
}
