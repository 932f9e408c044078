package ads.collect

import app.review.IndexedFlow
import androidx.datastore.core.DataStore
import y3.c_2
import zm.b_2

/**
 * Provides access to persisted notification preferences.
 */
class NotificationPreferences(dataStore: c_2) {

    /**
     * The key names are the stored identifiers, so renaming one loses values already saved under
     * the old name.
     */
    private val dataStore: i_2 = dataStore

    /** Flow indicating whether the push-permission dialog has been displayed before. */
    val showedPermissionDialogFlow = IndexedFlow(
        dataStore.data,
        SHOWED_PERMISSION_DIALOG_KEY,
        false,
        27
    )

    /** Flow exposing the current push token, defaulting to an empty string. */
    val pushTokenFlow = IndexedFlow(
        dataStore.data,
        PUSH_TOKEN_KEY,
        "",
        28
    )

    companion object {
        val SHOWED_PERMISSION_DIALOG_KEY = b_2.t("IS_SHOWED_NOTIFICATION_PERMISSION_DIALOG")
        val PUSH_TOKEN_KEY = b_2.a0("PUSH_NOTIFICATION_TOKEN")
        val GRANTED_ANSWER_DIALOG_KEY = b_2.t("PUSH_NOTIFICATION_GRANTED_ANSWER_DIALOG")
    }
}
