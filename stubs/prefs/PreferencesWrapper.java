// Stand-in for the Facebook SDK's wrapper of the profile cache's SharedPreferences.
package prefs;

import android.content.SharedPreferences;

public final class PreferencesWrapper {
    public final SharedPreferences preferences;

    public PreferencesWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
