/*
 * Returns the first value of the isSendScreenUserProperty flag read from the app preferences
 * DataStore, suspending until the store emits.
 */
package app.sync5

import app.debug.banner.FlowUtils
import preferences.AppPreferences
import app.review.IndexedFlow

class LoadSecondDataJob(
    private val owner: LaunchDataRepository,
) {
    suspend operator fun invoke(): Boolean {
        val flowData = (owner.localDataStore.appPreferences as AppPreferences).dataStore.data
        return FlowUtils.first(IndexedFlow(flowData, AppPreferences.isSendScreenUserProperty, false, 20))
    }
}
