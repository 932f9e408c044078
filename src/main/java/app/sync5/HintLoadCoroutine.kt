/*
 * Reads the content hint cohort string once from the hint preferences DataStore and turns it into
 * a hint style.
 */
package app.sync5

import app.ads.ui.ComposeHelpers
import app.debug.banner.FlowUtils
import app.review.IndexedFlow as KeyedValueFlow
import app.cohort2.CohortPreferences as HintPreferences

internal class HintLoadCoroutine(private val owner: CombinedContentRepository) {

    suspend operator fun invoke(): Any {
        val preferences = owner.contentLocalDataSource.hintPreferences as HintPreferences
        val data = preferences.dataStore.data
        val hint: String = FlowUtils.awaitFirst(
            KeyedValueFlow(data, HintPreferences.contentHintDistributeCohortKey, "default_hint", 9)
        )
        // Which style each string maps to is decided entirely by hintStyleOf.
        return ComposeHelpers.hintStyleOf(hint)
    }
}
