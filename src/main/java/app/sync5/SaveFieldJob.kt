/*
 * Writes the build mode's value under the serverType key of the debug preferences DataStore
 * through FlowUtils.edit.
 */
package app.sync5

import app.debug.banner.FlowUtils
import app.flow6.PreferenceKeys
import app.flow6.ActionRunnerOne as SetServerTypeLambda
import app.model.BuildMode

class SaveFieldJob(
    private val owner: DebugSettingsRepository,
    private val request: BuildMode,
) {
    suspend operator fun invoke() {
        // The value property is what gets stored, not the object's name.
        val nameMs = request.value
        val store = (owner.debugLocalDataSource.preferenceKeys as PreferenceKeys).dataStore
        FlowUtils.edit(store, SetServerTypeLambda(nameMs, store, PreferenceKeys.serverType, null))
    }
}
