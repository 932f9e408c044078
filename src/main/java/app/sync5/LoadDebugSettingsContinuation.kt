/*
 * Reads the debug DataStore's simulatePremiumSubscription flag once through FlowUtils.first,
 * treating a missing key as false.
 */
package app.sync5

import app.debug.banner.FlowUtils
import app.flow6.PreferenceKeys
import kotlinx.coroutines.flow.map

class LoadDebugSettingsContinuation(
    private val owner: DebugSettingsRepository,
) {
    suspend operator fun invoke(): Boolean {
        val preferenceKeys = owner.debugLocalDataSource.preferenceKeys
        val data = preferenceKeys.dataStore.data
        return FlowUtils.first(
            data.map { it[PreferenceKeys.simulatePremiumSubscription] ?: false }
        )
    }
}
