/*
 * Stores the given value under GRANTED_ANSWER_DIALOG_KEY in the notification preferences DataStore
 * and suspends until the edit is written. Other keys are left unchanged.
 */
package app.sync5

import ads.collect.NotificationPreferences
import androidx.datastore.preferences.core.edit

internal class UpdateEnabledSetting(
    private val holder: ItemSourceHolder,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val dataStore =
            holder.localDataSource.notificationPreferences
        dataStore.dataStore.edit { p ->
            p[NotificationPreferences.GRANTED_ANSWER_DIALOG_KEY] = enabled
        }
    }
}
