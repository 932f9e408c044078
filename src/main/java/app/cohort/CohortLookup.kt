/*
 * Picks the manager's cohort with the given type, else its first cohort, which throws when the
 * list is empty.
 */
package app.cohort

import app.ads.state.Type as CohortType
import app.ads.state.ContentCohort

private class CohortLookup(val cohortManager: CohortManager, val type: CohortType) {
    operator fun invoke() : ContentCohort =
        cohortManager.getCohorts().firstOrNull { it.type == type }
            ?: cohortManager.getCohorts().first()
}
