/*
 * Writes the enabled flag under sendRevenue075Key in the user preferences DataStore, replacing any
 * earlier value.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow.UserPreferences

suspend fun EventRepository.setAdaptivePricingFlag(enabled: Boolean) {
    (configHolder.preferences as UserPreferences).dataStore.edit {
        it[UserPreferences.sendRevenue075Key] = enabled
    }
}
