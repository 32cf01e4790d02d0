// Stand-in for the measurement service's per-app remote configs and event-editing runtimes: configs are kept in memory (none come from a server), and each config gets a runtime.
package app.measurement;

import com.google.android.gms.internal.measurement.NuL_2;
import com.google.android.gms.internal.measurement.cOM8_2;

import java.util.HashMap;

public class RemoteConfigStore {
    public final HashMap configsByApp = new HashMap();
    public final EntryValueCache eesRuntimes = new EntryValueCache(this);

    // Configs live in memory only, so there is nothing to load.
    public void ensureLoaded() {
    }

    public cOM8_2 getAppConfig(String appId) {
        return (cOM8_2) configsByApp.get(appId);
    }

    // The runtime of the app's event-editing scripts.
    public void reloadEntry(String appId, cOM8_2 config) {
        eesRuntimes.put(appId, new NuL_2());
    }

    public void loadEntry(String appId) {
        cOM8_2 config = getAppConfig(appId);
        if (config != null) {
            reloadEntry(appId, config);
        }
    }

    // The per-app upload subdomain of the config; configs carry none here.
    public String getDynamicDomain(String appId) {
        return null;
    }
}
