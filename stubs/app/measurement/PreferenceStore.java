// Stand-in for the measurement runtime's persisted state: one private SharedPreferences file.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class PreferenceStore extends MeasurementComponent {
    public SharedPreferences preferences;
    public PrefsEntry prefsEntry;
    public PreferenceValue timer;
    // Set once the deferred deep link was fetched.
    public BooleanPreference deepLinkRetrieved;
    // The stored app instance id.
    public final StringPreference appInstanceId = new StringPreference("app_instance_id");
    // The stored default event parameters.
    public final BundlePreference savedParams = new BundlePreference("default_event_parameters");

    public PreferenceStore(AppMeasurementService host) {
        super(host);
    }

    @Override
    public boolean tryInitialize() {
        preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        timer = new PreferenceValue(this, "last_pause_time", 0L);
        deepLinkRetrieved = new BooleanPreference(this, "deferred_analytics_collection", false);
        return false;
    }

    public SharedPreferences getPreferences() {
        assertWorkerThread();
        checkInitialized();
        return preferences;
    }

    // The stored consent, or no consent given when none is stored.
    public ConsentSettings getConsent() {
        SharedPreferences prefs = getPreferences();
        return ConsentSettings.fromSerialized(prefs.getInt("consent_source", 100), prefs.getString("consent_settings", "G1"));
    }

    public final class StringPreference {
        public final String key;

        public StringPreference(String key) {
            this.key = key;
        }

        public void set(String value) {
            getPreferences().edit().putString(key, value).apply();
        }
    }

    // A bundle of string values kept as one JSON object.
    public final class BundlePreference {
        public final String key;

        public BundlePreference(String key) {
            this.key = key;
        }

        public Bundle load() {
            Bundle bundle = new Bundle();
            String json = getPreferences().getString(key, null);
            if (json == null) {
                return bundle;
            }
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    bundle.putString(name, object.getString(name));
                }
            } catch (JSONException e) {
                getLogger().errorLogger.log("Error loading bundle from storage", e);
            }
            return bundle;
        }
    }
}
