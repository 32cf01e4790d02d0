// Stand-in for DataStore's MutablePreferences constructor, which the library keeps internal: a snapshot of the entries, frozen when initialized.
package preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf

fun PreferencesSnapshot(preferences: Map<Preferences.Key<*>, Any>, initialized: Boolean): Preferences {
    val snapshot = mutablePreferencesOf()
    for ((key, value) in preferences) {
        @Suppress("UNCHECKED_CAST")
        snapshot[key as Preferences.Key<Any>] = value
    }
    return if (initialized) snapshot.toPreferences() else snapshot
}
