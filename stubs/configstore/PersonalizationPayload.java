// Stand-in for Firebase Remote Config's set of values (ConfigContainer).
package configstore;

import org.json.JSONObject;

public class PersonalizationPayload {
    public final JSONObject configs;
    public final JSONObject choices;
    public final long fetchTime;

    public PersonalizationPayload(JSONObject configs, JSONObject choices, long fetchTime) {
        this.configs = configs;
        this.choices = choices;
        this.fetchTime = fetchTime;
    }
}
