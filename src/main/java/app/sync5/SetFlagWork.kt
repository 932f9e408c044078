/*
 * Writes the enabled flag under UserPreferences.sendRevenue1Key by editing the user preferences'
 * dataStore through FlowUtils.edit with an ApplyMergeLambda.
 */
package app.sync5

import app.flow.ApplyMergeLambda
import app.flow.UserPreferences
import app.debug.banner.FlowUtils

class SetFlagWork(
    private val controller: EventRepository,
    private val enabled: Boolean
) {

    suspend fun setFlag() {
        val preferences = controller.configHolder.preferences as UserPreferences
        val store = preferences.dataStore
        FlowUtils.edit(store, ApplyMergeLambda(enabled, store, UserPreferences.sendRevenue1Key, null))
    }
}
