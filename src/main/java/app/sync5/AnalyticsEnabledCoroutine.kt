/*
 * Reads the user cohort type once from the user preferences DataStore by awaiting the first value
 * of its data flow, and maps it to one of two analytics level singletons.
 */
package app.sync5

import app.review.IndexedFlow
import app.debug.banner.FlowUtils
import app.flow.UserPreferences
import app.retention2.FullAnalyticsLevel.INSTANCE as FullAnalyticsLevel
import app.retention2.LimitedLevel.INSTANCE as LimitedLevel

internal class AnalyticsEnabledCoroutine(private val owner: EventRepository) {

    suspend operator fun invoke(): Any {
        val preferences = owner.configHolder.preferences as UserPreferences
        val data = preferences.dataStore.data
        val level: String = FlowUtils.awaitFirst(
            IndexedFlow(data, UserPreferences.userCohortTypeKey, "full analytics", 9)
        )
        // Only an exact, case-sensitive match gives FullAnalyticsLevel; any other stored string
        // gives LimitedLevel.
        return if (level == "full analytics") FullAnalyticsLevel else LimitedLevel
    }
}
