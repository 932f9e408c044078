package app.sync5

import androidx.datastore.preferences.core.edit
import app.flow.UserPreferences

/** Stores [enabled] as whether the ad impression revenue 0.25 event was sent. */
class UpdateSettingFlag(
    private val owner: EventRepository,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        (owner.configHolder.preferences as UserPreferences).dataStore.edit {
            it[UserPreferences.sendRevenue025Key] = enabled
        }
    }
}
