package repository

import kotlinx.coroutines.flow.Flow

/**
 * The debug settings: flags, server and API key, logging, network and cache modes, session,
 * feature flags, analytics and crash reports, mock data.
 *
 * Implemented by app.sync5.DebugSettingsRepository over the debug preferences. DebugFlags and
 * the mapped flows are not in the build yet, so their flows are typed Flow<*>.
 */
interface DebugRepository {
    val debugFlags: Flow<*>
    val debugFlagsState: Flow<*>
    val serverUrlFlow: Flow<String>
    val apiKeyFlow: Flow<String>
    val logLevelFlow: Flow<String>
    val logLevelState: Flow<*>
    val networkModeState: Flow<*>
    val cacheModeState: Flow<*>
    val sessionFlow: Flow<*>
    val sessionState: Flow<*>
    val featureFlagsFlow: Flow<Map<String, Boolean>>
    val analyticsState: Flow<*>
    val crashReportState: Flow<*>
    val mockDataFlow: Flow<Boolean>
    val mockDataState: Flow<*>

    /** The debug setting the content previews are combined with: whether they show their theme id. */
    val debugSettings: Flow<Boolean>

    /** The stored debug switch; while it is on, the wallpaper use case does not apply wallpapers. */
    suspend fun loadDebugSettings(): Boolean

    /** Stores the custom blocking time typed in the debug screen. */
    suspend fun setCustomBlockingTime(customBlockingTime: String)
}
