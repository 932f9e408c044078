/*
 * Saves the content hint setting under contentHintDistributeCohortKey in the cohort preferences
 * DataStore through FlowUtils.edit.
 */
package app.sync5

import app.ads.state.ContentHintSettingsValue
import app.cohort2.CohortPreferences
import app.cohort2.SetContentHintCohortLambda
import app.debug.banner.FlowUtils

class SaveStringJob2(
    private val owner: CombinedContentRepository,
    private val source: ContentHintSettingsValue,
) {
    suspend operator fun invoke() {
        // The stored text is whatever toString returns, so any change to that output changes what
        // is saved.
        val nameValue = source.toString()
        val store = (owner.contentLocalDataSource.cohortPreferences as CohortPreferences).dataStore
        FlowUtils.edit(store, SetContentHintCohortLambda(nameValue, store, CohortPreferences.contentHintDistributeCohortKey, null))
    }
}
