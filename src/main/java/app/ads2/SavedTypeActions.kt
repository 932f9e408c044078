package app.ads2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * Preferences edit that records which [RemoteConfigSavedType] a stored remote config value came
 * from: writes the type's ordinal under [key]. The remote config stores run it after writing the
 * value itself.
 */
class SaveSavedTypeAction(
    private val savedType: Int,
    @Suppress("UNUSED_PARAMETER") dataStore: DataStore<Preferences>?,
    private val key: Preferences.Key<Int>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {

    constructor(savedType: RemoteConfigSavedType, preference: Preferences.Key<Int>) :
        this(savedType.ordinal, null, preference, null)

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = savedType
    }
}

/** The same edit, in the branch where a remote value replaces a default one. */
typealias SaveSavedTypeFallbackAction = SaveSavedTypeAction

/** The same edit, in the branch where a default value is written over a default one. */
typealias ResetSavedTypeAction = SaveSavedTypeAction

/**
 * Flow body that emits the saved type ordinal stored under [key] and each later change of it (0,
 * i.e. DEFAULT, while the key is absent).
 */
class SavedTypeAction(
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<Int>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        collector.emitAll(dataStore.data.map { it[key] ?: 0 })
    }
}

/**
 * The saved type stored under [preference] (premium strip), following its changes.
 */
fun DataStore<Preferences>.showPremiumStripFlow(preference: Preferences.Key<Int>): Flow<Int> =
    flow(SavedTypeAction(this, preference, null))
