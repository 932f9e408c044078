/*
 * Writes the grade's string form into the debug preferences DataStore by passing
 * FlowUtils.editPreferences an ActionRunnerOne that holds the value, the store and the key.
 */
package app.sync5

import app.flow6.ActionRunnerOne
import app.flow6.PreferenceKeys
import app.model.Grade
import kotlinx.coroutines.CoroutineScope
import app.debug.banner.FlowUtils

/**
 * Stores the grade's text under [PreferenceKeys.abTestContentCohortType].
 */
class InsertLogContinuation(
    val repository: DebugSettingsRepository,
    val grade: Grade
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val debugLocalDataSource = repository.debugLocalDataSource
        val value = grade.toString()
        // The cast throws ClassCastException if preferenceKeys is not a PreferenceKeys instance.
        val dataStore = (debugLocalDataSource.preferenceKeys as PreferenceKeys).dataStore
        FlowUtils.editPreferences(
            dataStore,
            ActionRunnerOne(value, dataStore, PreferenceKeys.abTestContentCohortType, null)
        )
    }
}
