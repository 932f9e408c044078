/*
 * Suspends until the user preferences DataStore emits once, then returns the value IndexedFlow
 * derives for userDistributeToCohortKey from that snapshot. SetOptionContinuation writes this key.
 * The result is untyped, so callers cast it.
 */
package app.sync5

import app.review.IndexedFlow
import app.flow.UserPreferences
import kotlinx.coroutines.CoroutineScope
import app.debug.banner.FlowUtils

/**
 * Reads the first stored value for [UserPreferences.userDistributeToCohortKey], falling back to false.
 */
class LoadSecondaryDataContinuation(
    val launcher: EventRepository
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val userPreferences = launcher.configHolder.preferences as UserPreferences
        return FlowUtils.firstValue(
            IndexedFlow(userPreferences.dataStore.data, UserPreferences.userDistributeToCohortKey, false, 16)
        )
    }
}
