/*
 * Exposes debug settings from a DebugLocalDataSource as flows and suspend setters. Plain Flow
 * properties pass the data source's flows through unchanged. State properties wrap a source flow
 * in DebugMappedFlow with an integer argument, and the session properties read the raw DataStore
 * data through FlowFilter. Setters and loadDebugSettings hand the work to small job or
 * continuation objects that receive this repository.
 */
package app.sync5

import app.ads.state.SettingsState
import app.cohort2.FlowFilter
import app.launcher2.DebugLocalDataSource
import repository.DebugRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import app.model.BuildMode
import app.model.CdnType
import app.model.Grade
import app.model.Policy
import app.model.PurchaseConsumeMode
import app.model.WallpaperAction

class DebugSettingsRepository(
    val debugLocalDataSource: DebugLocalDataSource,
    val ioDispatcher: CoroutineDispatcher,
) : DebugRepository {
    /**
     * All of these properties are built once at construction, so every caller shares the same Flow
     * instances for the life of the repository.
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
     * sessionFlow and sessionState read the same DataStore data with different FlowFilter
     * arguments, and sessionState is further wrapped in DebugMappedFlow.
     */
    override val sessionFlow = FlowFilter(debugLocalDataSource.preferenceKeys.dataStore.data, 17)
    override val sessionState = DebugMappedFlow(FlowFilter(debugLocalDataSource.preferenceKeys.dataStore.data, 4), 6)
    override val featureFlagsFlow: Flow<Boolean> = debugLocalDataSource.featureFlags
    override val analyticsState = DebugMappedFlow(debugLocalDataSource.analyticsState, 7)
    override val crashReportState = DebugMappedFlow(debugLocalDataSource.crashReportState, 8)
    override val mockDataFlow: Flow<Boolean> = debugLocalDataSource.mockData
    override val mockDataState = DebugMappedFlow(debugLocalDataSource.mockDataState, 9)

    /**
     * Returns the first value of the simulatePremiumSubscription preference, or false when that
     * key is absent.
     */
    override suspend fun loadDebugSettings(): Boolean = LoadDebugSettingsContinuation(this)()

    /** Whether the content hint always shows (the preview hint combines it). */
    val mockData: Flow<Boolean> get() = mockDataFlow

    /** The content hint mode chosen on the debug screen (the preview hint combines it). */
    val crashReports: Flow<*> get() = crashReportState

    /**
     * Unlike loadDebugSettings, this reads a SettingsState from the data source on ioDispatcher
     * and returns only its value.
     */
    suspend fun loadSettings(): Boolean {
        val state: SettingsState = withContext(ioDispatcher) {
            debugLocalDataSource.loadSettings()
        }
        return state.value
    }

    /**
     * setCustomBlockingTime and setRequestTimeout both pass their string unchanged to
     * setCustomBlockAdTime, so they write the same setting.
     */
    override suspend fun setCustomBlockingTime(customBlockingTime: String) =
        setCustomBlockAdTime(customBlockingTime)

    /** The debug screen's setters; each stores one setting in the debug preferences. */
    suspend fun setWallpaperActionType(wallpaperAction: WallpaperAction) = SaveEnumNameJob(this, wallpaperAction)()

    suspend fun setDebugBuildFlavor(buildMode: BuildMode) = SaveFieldJob(this, buildMode)()

    suspend fun setCDNType(cdnType: CdnType) = SaveEnumWork(this, cdnType).save()

    suspend fun setPurchaseConsumeMode(purchaseConsumeMode: PurchaseConsumeMode) =
        SaveContentCoroutine(this, purchaseConsumeMode).invoke()

    suspend fun setRequestTimeout(timeout: String) = setCustomBlockAdTime(timeout)

    suspend fun writeDebugCohortOverride(policy: Policy) = LogEntryInserter(this, policy).run()

    /**
     * coroutineScope provides the CoroutineScope that InsertLogContinuation takes as its argument,
     * and the qualified this passes the repository rather than that scope.
     */
    suspend fun setGrade(grade: Grade) = coroutineScope { InsertLogContinuation(this@DebugSettingsRepository, grade)(this) }

    /** The debug setting the content is combined with (DataHolder's content flow): [serverUrlFlow]. */
    val settings: Flow<Boolean>
        get() = serverUrlFlow
}
