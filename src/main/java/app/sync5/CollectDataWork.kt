package app.sync5

import app.review.IndexedFlow
import preferences.AppPreferences
import app.debug.banner.FlowUtils

class CollectDataWork(private val repository: PreloadRepository) {

    // Reads the current stored flag, falling back to false when it is unset
    suspend fun collect(): Any? {
        val preferences = repository.preloadPreferenceDataSource.a as AppPreferences
        // Returns only the first emitted value, so later changes to the stored flag are not
        // observed.
        return FlowUtils.first(
            IndexedFlow(preferences.dataStore.data, AppPreferences.BOOLEAN_FLAG_KEY, false, 18)
        )
    }
}
