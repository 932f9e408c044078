/*
 * Writes the given value's name string under the cdnType preference key, editing the preference
 * dataStore through FlowUtils.edit with a PreferenceKeyWriter.
 */
package app.sync5

import app.model.CdnType as BuildModeValue
import app.flow6.ActionRunnerOne as PreferenceKeyWriter
import app.flow6.PreferenceKeys
import app.debug.banner.FlowUtils

class SaveEnumWork(
    private val repository: DebugSettingsRepository,
    private val value: BuildModeValue
) {

    suspend fun save() {
        val holder = repository.debugLocalDataSource
        val name = value.name
        val store = (holder.preferenceKeys as PreferenceKeys).dataStore
        FlowUtils.edit(store, PreferenceKeyWriter(name, store, PreferenceKeys.cdnType, null))
    }
}
