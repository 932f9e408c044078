package app.launcher2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ads.state.SettingsState
import app.cohort2.FlowFilter
import app.flow6.PreferenceKeys
import app.sync5.DebugFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The debug settings stored in [dataStore] (the keys of [PreferenceKeys]), one flow per setting;
 * a missing key reads as its default (see [FlowFilter]).
 */
class DebugLocalDataSource(dataStore: DataStore<Preferences>) {

    val preferenceKeys = PreferenceKeys(dataStore)

    private val data: Flow<Preferences> = dataStore.data

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(kind: Int): Flow<T> = FlowFilter(data, kind) as Flow<T>

    /** Whether a premium subscription is simulated. */
    val flags: Flow<DebugFlags> = read<Boolean>(3).map(::DebugFlags)

    /** Whether previews show their theme id. */
    val flagsState: Flow<Boolean> = read(11)

    /** The selected server. */
    val serverUrl: Flow<String> = read(14)

    /** The simulated consume mode of the lifetime purchase. */
    val apiKey: Flow<String> = read(10)

    /** The selected CDN. */
    val logLevel: Flow<String> = read(15)

    /** The selected server, for the debug screen. */
    val logLevelState: Flow<String> = read(14)

    /** The selected content environment. */
    val networkModeState: Flow<String> = read(16)

    /** Whether the CDN picker is enabled. */
    val cacheModeState: Flow<Boolean> = read(13)

    /** Every stored debug switch, by its key name. */
    val featureFlags: Flow<Map<String, Boolean>> = data.map { preferences ->
        preferences.asMap().filterValues { it is Boolean }
            .map { (key, value) -> key.name to value as Boolean }.toMap()
    }

    /** The analytics cohort type. */
    val analyticsState: Flow<String> = read(6)

    /** Whether the content hint always shows. */
    val crashReportState: Flow<Boolean> = read(8)

    /** The content hint cohort type. */
    val mockData: Flow<String> = read(7)

    /** The A/B test content cohort type. */
    val mockDataState: Flow<String> = read(9)

    /** The stored custom blocking-ads time switch. */
    suspend fun loadSettings(): SettingsState = SettingsState(read<Boolean>(17).first())
}
