package app.launcher2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ads.state.SettingsState
import app.flow6.PreferenceKeys
import app.model.BuildMode
import app.model.CdnType
import app.model.ContentType
import app.model.Grade
import app.model.Policy
import app.model.PurchaseConsumeMode
import app.model.WallpaperAction
import app.sync5.DebugSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The debug settings stored in the debug preferences data store: flags as flows of their value
 * (false when unset), the other settings as [DebugSetting]s of their stored text.
 */
class DebugLocalDataSource(dataStore: DataStore<Preferences>) {
    val preferenceKeys = PreferenceKeys(dataStore)

    private val data = dataStore.data

    private fun flag(key: Preferences.Key<Boolean>): Flow<Boolean> = data.map { it[key] ?: false }

    private fun <T> setting(key: Preferences.Key<String>, default: String) =
        DebugSetting<T>(data.map { it[key] ?: default })

    /** Whether a premium subscription is simulated. */
    val flags: Flow<Boolean> = flag(PreferenceKeys.simulatePremiumSubscription)

    /** How the lifetime purchase's consumption is simulated. */
    val flagsState = setting<PurchaseConsumeMode>(PreferenceKeys.simulateConsumeLifetime, "unavailable")

    /** Whether the previews show their theme id. */
    val serverUrl: Flow<Boolean> = flag(PreferenceKeys.needToShowThemeIdOnPreview)

    /** The simulated consumption's stored text ("unavailable" when unset). */
    val apiKey: Flow<String> = data.map { it[PreferenceKeys.simulateConsumeLifetime] ?: "unavailable" }

    /** The selected CDN's stored text. */
    val logLevel: Flow<String> = data.map { it[PreferenceKeys.cdnType] ?: CdnType.DEFAULT.name }

    val logLevelState = setting<CdnType>(PreferenceKeys.cdnType, CdnType.DEFAULT.name)
    val networkModeState = setting<BuildMode>(PreferenceKeys.serverType, BuildMode.PRODUCTION.value)
    val cacheModeState = setting<WallpaperAction>(PreferenceKeys.contentEnvironmentType, WallpaperAction.RELEASE.name)

    /** Whether the debug panel is shown. */
    val featureFlags: Flow<Boolean> = flag(PreferenceKeys.snDebugPanelVisibility)

    val analyticsState = setting<Policy>(PreferenceKeys.analyticsCohortType, "auto")
    val crashReportState = setting<ContentType>(PreferenceKeys.contentHintCohortType, "auto")

    /** Whether the content hint section is always shown. */
    val mockData: Flow<Boolean> = flag(PreferenceKeys.isAlwaysShowContentHint)

    val mockDataState = setting<Grade>(PreferenceKeys.abTestContentCohortType, "auto")

    /** Reads the settings once. */
    suspend fun loadSettings(): SettingsState = SettingsState(flags.first())
}
