/*
 * Wraps one long entry of the store's SharedPreferences with an in-memory copy. The first getValue
 * reads the key, falling back to defaultValue, and later calls return the copy. setValue writes
 * through with apply and updates the copy.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.connection.Preconditions;

public final class PreferenceValue {
    public final String key;
    public boolean loaded;
    public long cachedValue;
    public final long defaultValue;
    public final PreferenceStore preferences;

    public PreferenceValue(final PreferenceStore preferenceStore, final String s, final long defaultValue) {
        preferences = preferenceStore;
        // Rejects an empty key before it is stored.
        Preconditions.requireNotEmpty(s);
        key = s;
        this.defaultValue = defaultValue;
    }

    public final void setValue(final long n) {
        final SharedPreferences.Editor edit = preferences.getPreferences().edit();
        edit.putLong(key, n);
        edit.apply();
        cachedValue = n;
    }

    public final long getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }
}
