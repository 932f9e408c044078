/*
 * Callback that takes an analytics user cohort type and discards it, doing nothing.
 */
package app.debug

import app.cohort3.AnalyticsUserCohortType

object IgnoreResultLambda : (AnalyticsUserCohortType) -> Unit {
    override fun invoke(cohortType: AnalyticsUserCohortType) {
    }
}
