/*
 * Rebuilds the given review preferences through their own builder with the enabled flag set to
 * reviewRequested, so other fields start from the input's values.
 */
package app.sync4

import preferences2.ReviewApplicationPreferencesBuilder
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences

class ReviewPreferenceUpdate(
    private val reviewRequested: Boolean,
) {
    suspend operator fun invoke(value: ReviewApplicationPreferences): ReviewApplicationPreferences {
        return (value.toBuilder() as ReviewApplicationPreferencesBuilder)
            .apply { setEnabled(reviewRequested) }
            .build() as ReviewApplicationPreferences
    }
}
