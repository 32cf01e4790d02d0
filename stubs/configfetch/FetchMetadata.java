// Stand-in for Firebase Remote Config's fetch settings store (ConfigMetadataClient).
package configfetch;

import android.content.SharedPreferences;

public class FetchMetadata {
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setMinimumFetchInterval(long seconds) {
        preferences.edit().putLong("minimum_fetch_interval_in_seconds", seconds).commit();
    }

    public long getLastFetchTime() {
        return preferences.getLong("last_fetch_time_in_millis", -1L);
    }

    public void setLastFetchTime(long millis) {
        preferences.edit().putLong("last_fetch_time_in_millis", millis).commit();
    }
}
