/*
 * Callback that takes a content hint cohort type and discards it, doing nothing.
 */
package app.debug

import app.cohort3.ContentHintCohortType

object IgnoreEventLambda : (ContentHintCohortType) -> Unit {
    override fun invoke(cohortType: ContentHintCohortType) {
    }
}
