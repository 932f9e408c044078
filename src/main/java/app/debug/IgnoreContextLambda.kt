/*
 * Callback that takes a content A/B cohort type and discards it, doing nothing.
 */
package app.debug

import app.cohort3.ContentAbTestCohortType

object IgnoreContextLambda : (ContentAbTestCohortType) -> Unit {
    override fun invoke(cohortType: ContentAbTestCohortType) {
    }
}
