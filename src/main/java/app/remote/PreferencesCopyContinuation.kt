/*
 * Reads the first value emitted by the DataStoreHolder's store and copies its preferences into a
 * new mutable map. It writes that map back through update, wrapped in a PreferencesSnapshot marked
 * initialized.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import preferences.PreferencesSnapshot

import java.util.Collections

class PreferencesCopyContinuation(val dataStore: DataStoreHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the store emits once, then stops collecting.
        val preferences = dataStore.store.data.first().asMap()
        // Create a mutable copy of the map
        val immutablePreferences = Collections.unmodifiableMap(preferences)
        val mutableMapCopy = immutablePreferences.toMutableMap()

        dataStore.update(
            PreferencesSnapshot(
                preferences = mutableMapCopy,
                initialized = true
            )
        )
    }
}
