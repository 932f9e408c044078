/*
 * Takes the first value of an IndexedFlow over the cohort preferences' DataStore, with the content
 * cohort type key and "0", and wraps it in the cohort type. first() suspends until the DataStore
 * has produced its data.
 */
package app.sync5

import app.cohort2.CohortPreferences
import local.SettingsHolder
import kotlinx.coroutines.flow.first
import app.review.IndexedFlow
import app.ads.state.Type as ContentCohort

class UserIdLoader(
    private val owner: SettingsHolder,
) {
    suspend fun load(): ContentCohort {
        val prefs = owner.cohortPreferences as CohortPreferences

        val value = IndexedFlow(prefs.dataStore.data, CohortPreferences.contentCohortTypeKey, "0", 8).first()
        return ContentCohort(value)
    }
}
