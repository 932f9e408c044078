package app.cohort2

import androidx.datastore.preferences.core.Preferences
import app.flow6.PreferenceKeys
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One debug preference of each [preferences] snapshot: [kind] picks the key and its default, with
 * the kind numbers of [PreferenceFlowCollector] (3 simulated premium ... 17 custom blocking time
 * switch). A missing key gives the default, so every snapshot emits a value.
 */
class FlowFilter(
    private val preferences: Flow<Preferences>,
    private val kind: Int,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        preferences.collect { collector.emit(read(it)) }
    }

    private fun read(preferences: Preferences): Any = when (kind) {
        3 -> preferences[PreferenceKeys.simulatePremiumSubscription] ?: false
        4 -> preferences[PreferenceKeys.customBlockingAdsTime] ?: TimeUnit.HOURS.toMillis(1L).toString()
        5 -> preferences[PreferenceKeys.snDebugPanelVisibility] ?: true
        6 -> preferences[PreferenceKeys.analyticsCohortType] ?: "auto"
        7 -> preferences[PreferenceKeys.contentHintCohortType] ?: "auto"
        8 -> preferences[PreferenceKeys.isAlwaysShowContentHint] ?: false
        9 -> preferences[PreferenceKeys.abTestContentCohortType] ?: "auto"
        10 -> preferences[PreferenceKeys.simulateConsumeLifetime] ?: "unavailable"
        11 -> preferences[PreferenceKeys.needToShowThemeIdOnPreview] ?: false
        12 -> preferences[PreferenceKeys.useThemifyWallpaperKey] ?: false
        13 -> preferences[PreferenceKeys.isCdnPickerEnable] ?: false
        14 -> preferences[PreferenceKeys.serverType] ?: "prod"
        15 -> preferences[PreferenceKeys.cdnType] ?: "default"
        16 -> preferences[PreferenceKeys.contentEnvironmentType] ?: "release"
        17 -> preferences[PreferenceKeys.isUseCustomBlockingAdsTime] ?: false
        else -> throw IllegalArgumentException("No debug preference of kind $kind")
    }
}
