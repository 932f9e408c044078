package premium.strip

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The `premium_strip` setting of the remote config store (the preferences hub's fifth store,
 * [PremiumStripRepository]) under the names app.ads2.PreferencesHub calls; [PremiumStripSource]
 * extends this. [stripEnabledFlow] is the store's combined settings flow.
 */
interface PremiumStripPreferences {

    private val store: PremiumStripSource get() = this as PremiumStripSource

    /** The toggle with its key and saved type ([PremiumStripSource.getEvents]). */
    fun stripEnabledFlow(): Flow<*> = store.events

    /** The stored toggle ([PremiumStripSource.getUiState]). */
    fun stripDismissedFlow(): Flow<*> = store.uiState

    /** Stores the toggle ([PremiumStripSource.process]). */
    suspend fun setStripDismissed(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.process(value, adapter)
}
