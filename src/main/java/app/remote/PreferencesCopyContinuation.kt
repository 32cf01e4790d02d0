package app.remote

import collections.MapCopier
import concurrency.TaskScope
import flow.DataStoreReader
import preferences.PreferencesSnapshot

import java.util.Collections

class PreferencesCopyContinuation(val dataStore: DataStoreHolder) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // The snapshot is always marked initialized, even when the stored map is empty.
        val preferences = DataStoreReader.read(dataStore.store.data).preferences
        // Create a mutable copy of the map
        val immutablePreferences = Collections.unmodifiableMap(preferences)
        // The update receives a copy, so it does not share the map read from the store.
        val mutableMapCopy = MapCopier.copy(immutablePreferences)

        dataStore.update(
            PreferencesSnapshot(
                preferences = mutableMapCopy,
                initialized = true
            )
        )
    }
}
