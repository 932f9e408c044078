/*
 * Stores the constructor's enabled value under AppPreferences.FLAG_KEY by editing the preferences
 * data store reached from the handler's preferences holder.
 */
package app.sync5

import app.debug.banner.FlowUtils
import preferences.AppPreferences
import kotlinx.coroutines.CoroutineScope

class UpdateIconsCoroutine(
    private val owner: UpdateIconsHandler,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the holder's source is not an AppPreferences.
        val preferences = owner.preferencesHolder.source as AppPreferences
        val dataStore = preferences.dataStore
        FlowUtils.edit(dataStore) { it[AppPreferences.FLAG_KEY] = enabled }
    }
}
