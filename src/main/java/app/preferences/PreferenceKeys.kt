package app.preferences

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Preference keys and the flows that watch Compose state.
 *
 * [snapshotFlow], [observe], [asFlow], [asSource], [createFlow] and [decodeFromReader] are the
 * same call under the names their callers use: a flow of [block]'s result, re-read whenever the
 * snapshot state it reads changes.
 */
object PreferenceKeys {

    /** Key of a boolean preference stored under [name]. */
    fun key(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)

    fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)

    fun <T> asFlow(block: () -> T): Flow<T> = snapshotFlow(block)

    fun <T> asSource(block: () -> T): Flow<T> = snapshotFlow(block)

    fun <T> createFlow(block: () -> T): Flow<T> = snapshotFlow(block)

    fun <T> decodeFromReader(block: () -> T): Flow<T> = snapshotFlow(block)

    /**
     * Sends back presses to [onBackPressed] while [owner] is at least started; the callback stays
     * registered until [owner] is destroyed.
     */
    fun addCallback(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner,
        onBackPressed: OnBackPressedCallback.() -> Unit,
    ): OnBackPressedCallback = dispatcher.addCallback(owner, onBackPressed = onBackPressed)

    /**
     * Debug trace point of the countdown timer. The message its callers build is not passed in,
     * so there is nothing to write.
     */
    fun log() = Unit
}
