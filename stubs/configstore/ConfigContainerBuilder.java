// Stand-in for Firebase Remote Config's client (builds one config), which is not served here.
package configstore;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainerBuilder {
    public JSONObject configs = new JSONObject();
    public Date fetchTime = ConfigSettings.DEFAULTS_TIME;

    /** Copies the pairs, so later changes to configs do not reach the built config. */
    public ConfigSettings build() throws JSONException {
        return new ConfigSettings(new JSONObject(configs.toString()), fetchTime);
    }
}
