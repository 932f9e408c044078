/*
 * Writes the policy's toString text into the debug preference data store under the analytics
 * cohort type key, through FlowUtils.edit.
 */
package app.sync5

import app.debug.banner.FlowUtils
import app.flow6.ActionRunnerTwo
import app.flow6.PreferenceKeys as DebugLocalDataSource
import app.model.Policy

internal class LogEntryInserter(private val service: DebugSettingsRepository, private val entry: Policy) {
    suspend fun run() {
        val value = entry.toString()
        with(service.debugLocalDataSource.preferenceKeys as DebugLocalDataSource) {
            FlowUtils.edit(dataStore, ActionRunnerTwo(value, dataStore, DebugLocalDataSource.analyticsCohortType, null))
        }
    }
}
