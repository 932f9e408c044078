package launcher

import kotlinx.coroutines.flow.Flow

/**
 * The launcher's state: the loading flag while the cells are formed, the notification access
 * dialog's events, and the refresh after an application was started. The members take loose types
 * where their model classes are not built yet; narrow them once they are.
 */
interface LauncherInteractor {

    /** The notification access dialog's events. */
    val sharedEvents: Flow<*>

    /** Raises or lowers the launcher's loading flag. */
    fun updateRequirements(is_loading: Boolean)

    /** Brings the launcher state up to date when it changed. */
    suspend fun updateStateIfNeeded()

    /** The notification access dialog was closed by [closedBy]. */
    suspend fun onAccessClosed(closedBy: Any)
}
