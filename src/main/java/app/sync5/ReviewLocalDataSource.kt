package app.sync5

import androidx.datastore.core.DataStore
import app.sync4.ReviewPreferenceUpdate
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The review application preferences (review_application_preferences) that [LaunchDataRepository]
 * reads and writes through [LaunchLocalDataSource]: whether the in-app review was already shown.
 */
class ReviewLocalDataSource(
    private val dataStore: DataStore<ReviewApplicationPreferences>,
) {
    /** Whether the review was already shown; false until it is stored. */
    val valueFlow: Flow<Boolean> = dataStore.data.map { it.isReviewShowed }

    /** Stores whether the review was shown. */
    suspend fun updateFlag(enabled: Boolean) {
        dataStore.updateData { ReviewPreferenceUpdate(enabled)(it) }
    }
}
