// Stand-in for Firebase Remote Config's client (one config: its key/value pairs and the time it
// was fetched), which is not served here.
package configstore;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSettings {
    /** The time given to defaults, which were never fetched. */
    public static final Date DEFAULTS_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigSettings(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    String toJson() throws JSONException {
        return new JSONObject().put("configs", configs).put("fetch_time", fetchTime.getTime()).toString();
    }

    static ConfigSettings fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new ConfigSettings(object.getJSONObject("configs"), new Date(object.getLong("fetch_time")));
    }
}
