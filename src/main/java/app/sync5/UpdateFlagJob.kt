/*
 * Writes the enabled flag under sendRevenue2Key in the user preferences DataStore by passing
 * ApplyResetLambda to FlowUtils.edit.
 */
package app.sync5

import app.debug.banner.FlowUtils
import app.flow.ApplyResetLambda
import app.flow.UserPreferences

class UpdateFlagJob(
    private val owner: EventRepository,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val store = (owner.configHolder.preferences as UserPreferences).dataStore
        FlowUtils.edit(store, ApplyResetLambda(enabled, store, UserPreferences.sendRevenue2Key, null))
    }
}
