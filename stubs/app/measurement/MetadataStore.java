// Stand-in for the measurement runtime's settings: reads the app's manifest meta-data; no remote settings exist here.
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MetadataStore extends ComponentBase {
    public ComponentRegistryHolder.LazyFactory factory;
    public Boolean isMainProcess;

    public MetadataStore(AppMeasurementService host) {
        super(host);
    }

    // Whether a boolean flag is on for the app: its value (no remote settings exist here).
    public boolean isEnabled(String appId, LazyFlag flag) {
        Object value = flag.resolve(null);
        return value instanceof Boolean && (Boolean) value;
    }

    public boolean getBoolean(String appId, LazyFlag flag) {
        return isEnabled(appId, flag);
    }

    public String getString(String appId, LazyFlag flag) {
        return (String) flag.resolve(null);
    }

    public long getLong(String appId, LazyFlag flag) {
        return ((Number) flag.resolve(null)).longValue();
    }

    public int getInt(String appId, LazyFlag flag) {
        return ((Number) flag.resolve(null)).intValue();
    }

    public double readFlag(String appId, LazyFlag flag) {
        return ((Number) flag.resolve(null)).doubleValue();
    }

    // The boolean manifest meta-data value for key, or null when it is not set.
    public Boolean getBooleanFlag(String key) {
        Bundle metaData = getMetaData();
        if (metaData == null || !metaData.containsKey(key)) {
            return null;
        }
        return metaData.getBoolean(key);
    }

    public Bundle getMetaData() {
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().errorLogger.log("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    // No upload override is configured in this build.
    public boolean isOverrideEnabled() {
        return false;
    }

    // Screen reporting follows the manifest switch and is on when it is not set.
    public boolean isScreenReportingEnabled() {
        Boolean enabled = getBooleanFlag("google_analytics_automatic_screen_reporting_enabled");
        return enabled == null || enabled;
    }

    // Whether the filter (comma separated app ids, compared trimmed and ignoring case) names the app.
    public boolean matchesFilter(String appId, String filter) {
        if (filter == null) {
            return false;
        }
        for (String id : filter.split(",")) {
            if (appId.equalsIgnoreCase(id.trim())) {
                return true;
            }
        }
        return false;
    }
}
