// Stand-in for the consent SDK's handler of the actions its form sends (write, clear, ...).
package provider;

import org.json.JSONObject;

public interface ActionHandler {
    boolean handleAction(String action, JSONObject args);
}
