/*
 * Turns each preferences snapshot into the value of one debug setting, chosen by kind when the
 * object is built; an unset key yields that setting's default. The kind is only checked inside
 * map, so an unknown kind (12, 13, or anything outside 3 to 17) throws IllegalArgumentException
 * when the first snapshot is collected, not at construction.
 */
package app.cohort2

import androidx.datastore.preferences.core.Preferences
import app.flow6.PreferenceKeys
import app.sync5.DebugSetting
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The value of one debug setting in each preferences snapshot of [data]; [kind] picks the key and
 * its default, numbered as in PreferenceFlowCollector (the debug preferences' keys).
 */
class FlowFilter(data: Flow<Preferences>, kind: Int) : DebugSetting<Any?>(
    data.map {
        when (kind) {
            3 -> it[PreferenceKeys.simulatePremiumSubscription] ?: false
            // The default is one hour in milliseconds, stored as text: "3600000".
            4 -> it[PreferenceKeys.customBlockingAdsTime] ?: TimeUnit.HOURS.toMillis(1L).toString()
            5 -> it[PreferenceKeys.snDebugPanelVisibility] ?: true
            6 -> it[PreferenceKeys.analyticsCohortType] ?: "auto"
            7 -> it[PreferenceKeys.contentHintCohortType] ?: "auto"
            8 -> it[PreferenceKeys.isAlwaysShowContentHint] ?: false
            9 -> it[PreferenceKeys.abTestContentCohortType] ?: "auto"
            10 -> it[PreferenceKeys.simulateConsumeLifetime] ?: "unavailable"
            11 -> it[PreferenceKeys.needToShowThemeIdOnPreview] ?: false
            14 -> it[PreferenceKeys.serverType] ?: "prod"
            15 -> it[PreferenceKeys.cdnType] ?: "default"
            16 -> it[PreferenceKeys.contentEnvironmentType] ?: "release"
            // Like kinds 3, 8 and 11, this switch reads as false until it is set.
            17 -> it[PreferenceKeys.isUseCustomBlockingAdsTime] ?: false
            else -> throw IllegalArgumentException("No debug setting of kind $kind")
        }
    }
)
