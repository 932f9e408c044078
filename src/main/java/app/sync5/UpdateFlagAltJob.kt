/*
 * Writes the enabled flag under sendRevenue5Key in the user preferences DataStore by passing
 * ApplySyncLambda to FlowUtils.edit.
 */
package app.sync5

import app.debug.banner.FlowUtils
import app.flow.ApplySyncLambda
import app.flow.UserPreferences

class UpdateFlagAltJob(
    private val owner: EventRepository,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val store = (owner.configHolder.preferences as UserPreferences).dataStore
        FlowUtils.edit(store, ApplySyncLambda(enabled, store, UserPreferences.sendRevenue5Key, null))
    }
}
