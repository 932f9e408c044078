/*
 * Edits the AppPreferences DataStore with a SendTapFlagUpdate carrying the enabled value, the
 * store and the isSendTapAnyApp key, the same pattern as the launcher-default flag writer.
 */
package app.sync5

import app.debug.banner.FlowUtils
import preferences.AppPreferences
import preferences.SendTapFlagUpdate

internal class FlagWriteCoroutine(
    private val owner: LaunchDataRepository,
    private val enabled: Boolean
) {

    suspend operator fun invoke() {
        val preferences = owner.localDataStore.appPreferences as AppPreferences
        val dataStore = preferences.dataStore
        FlowUtils.edit(
            dataStore,
            SendTapFlagUpdate(enabled, dataStore, AppPreferences.isSendTapAnyApp, null)
        )
    }
}
