package repository

import app.model.BuildMode
import app.model.CdnType
import app.model.ContentType
import app.model.Grade
import app.model.Policy
import app.model.PurchaseConsumeMode
import app.model.WallpaperAction
import kotlinx.coroutines.flow.Flow

/**
 * The debug settings, each a flow of its stored value (implemented by
 * app.sync5.DebugSettingsRepository over the debug preferences). The member names are the
 * implementation's; what each holds is said beside it.
 */
interface DebugRepository {
    /** Whether a premium subscription is simulated. */
    val debugFlags: Flow<Boolean>
    /** How the lifetime purchase's consumption is simulated. */
    val debugFlagsState: Flow<PurchaseConsumeMode>
    /** Whether the content previews show their theme id. */
    val serverUrlFlow: Flow<Boolean>
    /** The simulated consumption's stored text. */
    val apiKeyFlow: Flow<String>
    /** The selected CDN's stored text. */
    val logLevelFlow: Flow<String>
    /** The selected CDN. */
    val logLevelState: Flow<CdnType>
    /** The selected server. */
    val networkModeState: Flow<BuildMode>
    /** The selected content environment. */
    val cacheModeState: Flow<WallpaperAction>
    /** Whether the custom ads blocking time is used. */
    val sessionFlow: Flow<*>
    /** The custom ads blocking time (app.model.Time). */
    val sessionState: Flow<*>
    /** Whether the debug panel is shown. */
    val featureFlagsFlow: Flow<Boolean>
    /** The analytics cohort override. */
    val analyticsState: Flow<Policy>
    /** The content hint cohort override. */
    val crashReportState: Flow<ContentType>
    /** Whether the content hint section is always shown. */
    val mockDataFlow: Flow<Boolean>
    /** The A/B content cohort override. */
    val mockDataState: Flow<Grade>

    /** The debug setting the content previews are combined with: whether they show their theme id. */
    val debugSettings: Flow<Boolean>
        get() = serverUrlFlow

    /** The stored debug switch; while it is on, the wallpaper use case does not apply wallpapers. */
    suspend fun loadDebugSettings(): Boolean

    /** Stores the custom blocking time typed in the debug screen. */
    suspend fun setCustomBlockingTime(customBlockingTime: String)
}
