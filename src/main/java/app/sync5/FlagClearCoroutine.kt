/*
 * Edits the AppPreferences DataStore with a LauncherDefaultFlagUpdate built from the enabled
 * value, the store itself and the isSetLauncherByDefaultShowed key.
 */
package app.sync5

import app.debug.banner.FlowUtils
import preferences.AppPreferences
import preferences.LauncherDefaultFlagUpdate

internal class FlagClearCoroutine(
    private val owner: LaunchDataRepository,
    private val enabled: Boolean
) {

    suspend operator fun invoke() {
        val preferences = owner.localDataStore.appPreferences as AppPreferences
        val dataStore = preferences.dataStore
        FlowUtils.edit(
            dataStore,
            LauncherDefaultFlagUpdate(enabled, dataStore, AppPreferences.isSetLauncherByDefaultShowed, null)
        )
    }
}
