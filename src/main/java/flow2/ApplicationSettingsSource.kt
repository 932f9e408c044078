package flow2

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The `keep_screen_on` setting of the remote config store (the preferences hub's eighth store,
 * [KeepScreenOnRepository]) under the names app.ads2.PreferencesHub calls; [StreamProcessor]
 * extends this. [applicationSettingsFlow] is the store's combined settings flow.
 */
interface ApplicationSettingsSource {

    private val store: StreamProcessor get() = this as StreamProcessor

    /** The setting with its key and saved type ([StreamProcessor.getFlowContext]). */
    fun applicationSettingsFlow(): Flow<*> = store.flowContext

    /** The stored value ([StreamProcessor.getContext]). */
    fun keepScreenOnFlow(): Flow<*> = store.context

    /** Stores the value ([StreamProcessor.collect]). */
    suspend fun setKeepScreenOn(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.collect(value, adapter)
}
