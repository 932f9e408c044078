package app.launcher2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ads.state.SettingsState
import app.flow6.PreferenceKeys
import app.sync5.DebugFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The debug settings stored in [dataStore] under the keys of [PreferenceKeys], one flow per key in
 * the keys' order; a missing key reads as its default. The repository maps the text values to
 * their domain form (app.sync5.DebugMappedFlow) and reads the blocking-ads time keys itself.
 */
class DebugLocalDataSource(dataStore: DataStore<Preferences>) {

    val preferenceKeys = PreferenceKeys(dataStore)

    private val data: Flow<Preferences> = dataStore.data

    private fun <T> read(key: Preferences.Key<T>, default: T): Flow<T> = data.map { it[key] ?: default }

    /** Whether a premium subscription is simulated. */
    val flags: Flow<DebugFlags> = read(PreferenceKeys.simulatePremiumSubscription, false).map(::DebugFlags)

    /** The simulated consume mode of the lifetime purchase. */
    val flagsState: Flow<String> = read(PreferenceKeys.simulateConsumeLifetime, "unavailable")

    /** Whether previews show their theme id. */
    val showThemeId: Flow<Boolean> = read(PreferenceKeys.needToShowThemeIdOnPreview, false)

    /** Whether previews show their theme id, as text ("true"/"false"). */
    val serverUrl: Flow<String> = showThemeId.map { it.toString() }

    /** Whether the Themify wallpaper key is used, as text. */
    val apiKey: Flow<String> = read(PreferenceKeys.useThemifyWallpaperKey, false).map { it.toString() }

    /** Whether the CDN picker is enabled, as text. */
    val logLevel: Flow<String> = read(PreferenceKeys.isCdnPickerEnable, false).map { it.toString() }

    /** The selected CDN. */
    val logLevelState: Flow<String> = read(PreferenceKeys.cdnType, "DEFAULT")

    /** The selected server. */
    val networkModeState: Flow<String> = read(PreferenceKeys.serverType, "prod")

    /** The selected content environment. */
    val cacheModeState: Flow<String> = read(PreferenceKeys.contentEnvironmentType, "RELEASE")

    /** The debug switches shown on the SN debug panel, by key name: its visibility. */
    val featureFlags: Flow<Map<String, Boolean>> = read(PreferenceKeys.snDebugPanelVisibility, true)
        .map { mapOf(PreferenceKeys.snDebugPanelVisibility.name to it) }

    /** The analytics cohort type. */
    val analyticsState: Flow<String> = read(PreferenceKeys.analyticsCohortType, "auto")

    /** The content hint cohort type. */
    val crashReportState: Flow<String> = read(PreferenceKeys.contentHintCohortType, "auto")

    /** Whether the content hint always shows. */
    val mockData: Flow<Boolean> = read(PreferenceKeys.isAlwaysShowContentHint, false)

    /** The A/B test content cohort type. */
    val mockDataState: Flow<String> = read(PreferenceKeys.abTestContentCohortType, "auto")

    /** The stored custom blocking-ads time switch. */
    suspend fun loadSettings(): SettingsState =
        SettingsState(read(PreferenceKeys.isUseCustomBlockingAdsTime, false).first())
}
