/*
 * Suspends while the cohort manager from startup dependencies updates cohorts.
 */
package app.jobs

import app.cohort.CohortManager

internal class CohortInitJob(private val dependencies: StartupDependencies) {
    suspend fun run() = (dependencies.contentCohortInteractor as CohortManager).updateCohorts()
}
