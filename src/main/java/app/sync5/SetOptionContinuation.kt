/*
 * Writes the enabled flag into the user preferences DataStore under userDistributeToCohortKey. It
 * passes FlowUtils.editPreferences an ApplyChangeLambda that holds the value, the store and the
 * key. LoadSecondaryDataContinuation reads this key back.
 */
package app.sync5

import app.flow.ApplyChangeLambda
import app.flow.UserPreferences
import kotlinx.coroutines.CoroutineScope
import app.debug.banner.FlowUtils

/**
 * Stores the given value under [UserPreferences.userDistributeToCohortKey].
 */
class SetOptionContinuation(
    val launcher: EventRepository,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userPreferences = launcher.configHolder.preferences as UserPreferences
        val dataStore = userPreferences.dataStore
        FlowUtils.editPreferences(
            dataStore,
            ApplyChangeLambda(enabled, dataStore, UserPreferences.userDistributeToCohortKey, null)
        )
    }
}
