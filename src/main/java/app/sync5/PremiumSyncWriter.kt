/*
 * Stores the Boolean given at construction under PremiumFlagStore's premium key in its DataStore,
 * replacing any earlier value; edit suspends until the change is written.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import flags.PremiumFlagStore

class PremiumSyncWriter(
    private val state: PremiumSyncRepository,
    private val owner: Boolean,
) {
    suspend fun write() {
        val prefs = state.launcherHolder.sharedInstance as PremiumFlagStore
        val enabled: Boolean = owner
        val dataStore = prefs.dataStore
        val key = PremiumFlagStore.premiumKey
        dataStore.edit { preferences ->
            preferences[key] = enabled
        }
    }
}
