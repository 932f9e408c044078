package app.launcher2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ads.state.SettingsState
import app.cohort2.FlowFilter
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
 * The debug settings stored in the debug preferences data store, each read through the
 * [FlowFilter] kind of its key (app.cohort2.PreferenceFlowCollector gives the kinds and defaults):
 * flags as flows of their value, the other settings as [DebugSetting]s of their stored text.
 */
class DebugLocalDataSource(dataStore: DataStore<Preferences>) {
    val preferenceKeys = PreferenceKeys(dataStore)

    private val data = dataStore.data

    private fun flag(kind: Int): Flow<Boolean> = FlowFilter(data, kind).map { it as Boolean }

    private fun <T> setting(kind: Int) = DebugSetting<T>(FlowFilter(data, kind))

    /** Whether a premium subscription is simulated. */
    val flags: Flow<Boolean> = flag(3)

    /** How the lifetime purchase's consumption is simulated. */
    val flagsState = setting<PurchaseConsumeMode>(10)

    /** Whether the previews show their theme id. */
    val serverUrl: Flow<Boolean> = flag(11)

    /** The simulated consumption's stored text ("unavailable" when unset). */
    val apiKey: Flow<String> = FlowFilter(data, 10).map { it as String }

    /** The selected CDN's stored text. */
    val logLevel: Flow<String> = FlowFilter(data, 15).map { it as String }

    val logLevelState = setting<CdnType>(15)
    val networkModeState = setting<BuildMode>(14)
    val cacheModeState = setting<WallpaperAction>(16)

    /** Whether the debug panel is shown (shown when unset). */
    val featureFlags: Flow<Boolean> = flag(5)

    val analyticsState = setting<Policy>(6)
    val crashReportState = setting<ContentType>(7)

    /** Whether the content hint section is always shown. */
    val mockData: Flow<Boolean> = flag(8)

    val mockDataState = setting<Grade>(9)

    /** Reads the settings once. */
    suspend fun loadSettings(): SettingsState = SettingsState(flags.first())
}
