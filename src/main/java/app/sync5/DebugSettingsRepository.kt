package app.sync5

import app.ads.state.SettingsState
import app.cohort2.FlowFilter
import app.launcher2.DebugLocalDataSource
import repository.DebugRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DebugSettingsRepository(
    val debugLocalDataSource: DebugLocalDataSource,
    val ioDispatcher: CoroutineDispatcher,
) : DebugRepository {
    /**
     * Every property is built once at construction from the same data source; mapped ones wrap its
     * flows in DebugMappedFlow.
     */
    override val debugFlags: Flow<Boolean> = debugLocalDataSource.flags
    override val debugFlagsState = DebugMappedFlow(debugLocalDataSource.flagsState, 2)
    override val serverUrlFlow: Flow<Boolean> = debugLocalDataSource.serverUrl
    override val apiKeyFlow: Flow<String> = debugLocalDataSource.apiKey
    override val logLevelFlow: Flow<String> = debugLocalDataSource.logLevel
    override val logLevelState = DebugMappedFlow(debugLocalDataSource.logLevelState, 3)
    override val networkModeState = DebugMappedFlow(debugLocalDataSource.networkModeState, 4)
    override val cacheModeState = DebugMappedFlow(debugLocalDataSource.cacheModeState, 5)
    /**
     * sessionFlow and sessionState both read the same preferences data store, each through its own
     * FlowFilter.
     */
    override val sessionFlow = FlowFilter(debugLocalDataSource.preferenceKeys.dataStore.data, 17)
    override val sessionState = DebugMappedFlow(FlowFilter(debugLocalDataSource.preferenceKeys.dataStore.data, 3), 6)
    override val featureFlagsFlow: Flow<Boolean> = debugLocalDataSource.featureFlags
    override val analyticsState = DebugMappedFlow(debugLocalDataSource.analyticsState, 7)
    override val crashReportState = DebugMappedFlow(debugLocalDataSource.crashReportState, 8)
    override val mockDataFlow: Flow<Boolean> = debugLocalDataSource.mockData
    override val mockDataState = DebugMappedFlow(debugLocalDataSource.mockDataState, 9)

    override suspend fun loadDebugSettings(): Boolean = LoadDebugSettingsContinuation(this)()

    /** Whether the content hint always shows (the preview hint combines it). */
    val mockData: Flow<Boolean> get() = mockDataFlow

    /** The content hint mode chosen on the debug screen (the preview hint combines it). */
    val crashReports: Flow<*> get() = crashReportState

    suspend fun loadSettings(): Boolean {
        // Only the read from the local data source runs on ioDispatcher; state.value is read back
        // on the caller's context.
        val state: SettingsState = withContext(ioDispatcher) {
            debugLocalDataSource.loadSettings()
        }
        return state.value
    }

    override suspend fun setCustomBlockingTime(customBlockingTime: String) =
        setCustomBlockAdTime(customBlockingTime)
}
