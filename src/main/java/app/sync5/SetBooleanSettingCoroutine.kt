/*
 * Writes the enabled flag under sendRevenue050Key in the user preferences DataStore, overwriting
 * any earlier value.
 */
package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow.UserPreferences

suspend fun EventRepository.saveEnhancedReportingPreference(enabled: Boolean) {
    (configHolder.preferences as UserPreferences).dataStore.edit {
        it[UserPreferences.sendRevenue050Key] = enabled
    }
}
