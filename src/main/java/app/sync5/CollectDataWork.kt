package app.sync5

import app.review.IndexedFlow
import preferences.AppPreferences
import app.debug.banner.FlowUtils

class CollectDataWork(private val repository: LaunchDataRepository) {

    // Reads the current stored flag, falling back to false when it is unset
    suspend fun collect(): Boolean {
        val preferences = repository.localDataStore.appPreferences as AppPreferences
        // Returns only the first emitted value, so later changes to the stored flag are not
        // observed.
        return FlowUtils.first(
            IndexedFlow(preferences.dataStore.data, AppPreferences.isGdprRead, false, 18)
        ) as Boolean
    }
}
