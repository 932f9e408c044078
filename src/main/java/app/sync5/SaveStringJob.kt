/*
 * Writes the given string under the push token key of the notification preferences DataStore,
 * through FlowUtils.edit with an ActionApplier that carries the value, store and key.
 */
package app.sync5

import ads.collect.ActionApplier
import ads.collect.NotificationPreferences
import app.debug.banner.FlowUtils

class SaveStringJob(
    private val store: ItemSourceHolder,
    private val value: String
) {
    suspend fun run() {
        val wrapper = store.localDataSource
        val dataStore = wrapper.notificationPreferences.dataStore
        val key = NotificationPreferences.PUSH_TOKEN_KEY
        FlowUtils.edit(dataStore, ActionApplier(value, dataStore, key, null))
    }
}
