// Stand-in for the sessions SDK's settings cache: the session settings, read from a preferences DataStore and written back to it.
package app.remote;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class DataStoreHolder {
    public static final Preferences.Key SESSIONS_ENABLED = PreferencesKeys.booleanKey("firebase_sessions_enabled");
    public static final Preferences.Key SAMPLING_RATE = PreferencesKeys.doubleKey("firebase_sessions_sampling_rate");
    public static final Preferences.Key RESTART_TIMEOUT = PreferencesKeys.intKey("firebase_sessions_restart_timeout");
    public static final Preferences.Key CACHE_DURATION = PreferencesKeys.intKey("firebase_sessions_cache_duration");
    public static final Preferences.Key CACHE_UPDATED_TIME = PreferencesKeys.longKey("firebase_sessions_cache_updated_time");

    public final DataStore<Preferences> store;
    public SessionConfigs sessionConfigs;

    // Reads the stored settings once, blocking, before the cache is used.
    public DataStoreHolder(DataStore<Preferences> store) throws InterruptedException {
        this.store = store;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PreferencesCopyContinuation(this));
    }

    public void update(Preferences preferences) {
        this.sessionConfigs = new SessionConfigs((Boolean) preferences.get(SESSIONS_ENABLED), (Double) preferences.get(SAMPLING_RATE),
                (Integer) preferences.get(RESTART_TIMEOUT), (Integer) preferences.get(CACHE_DURATION), (Long) preferences.get(CACHE_UPDATED_TIME));
    }

    public static void commit(DataStoreHolder holder, Preferences preferences) {
        holder.update(preferences);
    }

    // Suspending: stores one setting (a null value removes it) and refreshes the cached settings.
    public Object update(Preferences.Key key, Object value, Continuation continuation) {
        return PreferencesKt.edit(store, new PreferenceEditContinuation(value, key, this, null), continuation);
    }
}
