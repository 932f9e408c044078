package app.sync5

import app.debug.banner.FlowUtils
import app.flow6.ActionRunnerTwo
import app.flow6.DebugLocalDataSource
import app.model.Policy

internal class LogEntryInserter(private val service: DebugSettingsRepository, private val entry: Policy) {
    suspend fun run() {
        // The policy is stored as its toString() text under the analytics cohort type key.
        val value = entry.toString()
        with(service.debugRepository.localDataSource as DebugLocalDataSource) {
            FlowUtils.edit(dataStore, ActionRunnerTwo(value, dataStore, DebugLocalDataSource.ANALYTICS_COHORT_TYPE_KEY, null))
        }
    }
}
