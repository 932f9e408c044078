package flow

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The `push_dialog_placement` setting of the remote config store (the preferences hub's ninth
 * store, [PushDialogPlacementRepository]) under the names app.ads2.PreferencesHub calls;
 * [FlowSource] extends this.
 */
interface NotificationSource {

    private val store: FlowSource get() = this as FlowSource

    /** The stored placement ([FlowSource.getState]). */
    fun notificationLastShownFlow(): Flow<*> = store.state

    /** The stored placement, read once ([FlowSource.emitValue]). */
    suspend fun getNotificationLastShown(): Any? = store.emitValue()

    /** Stores the placement ([FlowSource.emitWithTimeout]). */
    suspend fun setNotificationLastShown(value: Long, adapter: RemoteConfigSavedType): Any? = store.emitWithTimeout(value, adapter)
}
