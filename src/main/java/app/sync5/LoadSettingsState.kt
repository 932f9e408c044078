/*
 * Reads one DataStore preferences snapshot and returns the hintDistributeToCohortKey flag, or
 * false when that key has never been written.
 */
package app.sync5

import app.cohort2.CohortPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class LoadSettingsState(private val holder: CombinedContentRepository) {

    suspend operator fun invoke(): Boolean {
        return (holder.contentLocalDataSource.cohortPreferences as CohortPreferences).dataStore.data.map { p ->
            p[CohortPreferences.hintDistributeToCohortKey] ?: false
        }.first()
    }
}
