/*
 * Wraps a single SharedPreferences boolean stored under a non-empty key. Reads are lazy and cached
 * after the first call, and writes update the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.connection.Preconditions;

public final class BooleanPreference {

    public final PreferenceStore store;
    public boolean loaded;
    public final String key;
    public final boolean defaultValue;
    public boolean value;

    public BooleanPreference(PreferenceStore store, String key, boolean default_value) {
        super();

        this.store = store;
        Preconditions.requireNotEmpty(key);
        this.key = key;
        defaultValue = default_value;
    }

    public final boolean getValue() {
        // The first read caches the stored value, or defaultValue if none is stored; later reads
        // never touch preferences.
        if (loaded == false) {
            loaded = true;
            value = store.getPreferences()
                .getBoolean(key, defaultValue);
        }
        return value;
    }

    public final void setValue(boolean newValue) {
        SharedPreferences prefs = store.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, newValue);
        // apply() commits asynchronously, but the cached value changes immediately, so getValue
        // returns newValue at once.
        editor.apply();
        value = newValue;
    }
}
