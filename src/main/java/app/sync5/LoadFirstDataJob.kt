/*
 * Returns the first value of the isSendScreenGridProperty flag read from the app preferences
 * DataStore, suspending until the store emits.
 */
package app.sync5

import app.debug.banner.FlowUtils
import preferences.AppPreferences
import app.review.IndexedFlow

class LoadFirstDataJob(
    private val owner: LaunchDataRepository,
) {
    suspend operator fun invoke(): Boolean {
        val source = (owner.localDataStore.appPreferences as AppPreferences).dataStore.data
        return FlowUtils.first(IndexedFlow(source, AppPreferences.isSendScreenGridProperty, false, 19))
    }
}
