package local

import androidx.datastore.core.DataStore
import app.preferences.ContentPreviewPreferencesUpdate
import com.cyridex.themify.core.datastore.ContentPreviewPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The feedback status the review prompt checks: whether the user has gone through (read) the
 * full-screen preview hint, kept as isPreviewRead in the content preview preferences
 * (content_preview_preferences.pb, binding 106). The review prompt's content step stores it as true.
 */
class SettingsRepository(private val dataStore: DataStore<ContentPreviewPreferences>) {

    /** Stores the feedback status. */
    suspend fun updateEnabled(enabled: Boolean) {
        dataStore.updateData { ContentPreviewPreferencesUpdate(enabled).applyTo(it) }
    }

    /** The feedback status, re-emitted on each change; false until it is stored. */
    val settingsFlow: Flow<Boolean> = dataStore.data.map { it.isPreviewRead }

    /** The stored feedback status; false until it is stored. */
    suspend fun isEnabled(): Boolean = dataStore.data.first().isPreviewRead
}
