// Stand-in for the consent SDK's stored-values provider: no consent values are stored.
package services;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.consent.ConfigProvider;
import app.consent.ServiceProvider;

public final class ServiceContext implements ServiceProvider, ConfigProvider {
    public final Object appHolder;
    public final int kind;
    /** Keys the consent form wrote through its "write" action (app.upload.IncludeIdMap.handleAction). */
    public final Set<String> writtenKeys = new HashSet<>();

    public ServiceContext(Object appHolder, int kind) {
        this.appHolder = appHolder;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }

    /** The consent SDK's own preferences file; the written keys are listed there under "written_values". */
    public SharedPreferences getPreferences() {
        return ((remote.sync.ApplicationHolder) appHolder).application.getSharedPreferences("consent_sdk_store", 0);
    }

    @Override
    public Map getValues() {
        return Collections.emptyMap();
    }
}
