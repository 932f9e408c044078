/*
 * Stores the action's enum name under the contentEnvironmentType key of the debug preferences
 * DataStore through FlowUtils.edit.
 */
package app.sync5

import app.debug.banner.FlowUtils
import app.flow6.PreferenceKeys
import app.flow6.ActionRunnerOne as SetEnvironmentTypeLambda
import app.model.WallpaperAction

class SaveEnumNameJob(
    private val owner: DebugSettingsRepository,
    private val value: WallpaperAction,
) {
    suspend operator fun invoke() {
        // Because the name is stored rather than the ordinal, reordering the constants keeps saved
        // values valid, but renaming a constant does not.
        val nameTag = value.name
        val store = (owner.debugLocalDataSource.preferenceKeys as PreferenceKeys).dataStore
        FlowUtils.edit(store, SetEnvironmentTypeLambda(nameTag, store, PreferenceKeys.contentEnvironmentType, null))
    }
}
