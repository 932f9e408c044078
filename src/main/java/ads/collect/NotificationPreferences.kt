package ads.collect

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore

/**
 * Provides access to persisted notification preferences.
 */
class NotificationPreferences(dataStore: DataStore<Preferences>) {

    /**
     * The key names are the stored identifiers, so renaming one loses values already saved under
     * the old name.
     */
    val dataStore: DataStore<Preferences> = dataStore

    /** Flow indicating whether the push-permission dialog has been displayed before. */
    val showedPermissionDialogFlow = dataStore.data.map { it[SHOWED_PERMISSION_DIALOG_KEY] ?: false }

    /** Flow exposing the current push token, defaulting to an empty string. */
    val pushTokenFlow = dataStore.data.map { it[PUSH_TOKEN_KEY] ?: "" }

    companion object {
        val SHOWED_PERMISSION_DIALOG_KEY = booleanPreferencesKey("IS_SHOWED_NOTIFICATION_PERMISSION_DIALOG")
        val PUSH_TOKEN_KEY = stringPreferencesKey("PUSH_NOTIFICATION_TOKEN")
        val GRANTED_ANSWER_DIALOG_KEY = booleanPreferencesKey("PUSH_NOTIFICATION_GRANTED_ANSWER_DIALOG")
    }
}
