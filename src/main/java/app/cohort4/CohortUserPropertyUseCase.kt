/*
 * Saves and uploads the share through CohortRefreshUseCase and tracks it. It then saves true,
 * re-reads the stored share, updates it and uploads it.
 */
package app.cohort4

import repository.AnalyticsRepository
import app.retention2.AnalyticsShare

class CohortUserPropertyUseCase(
    private val analyticsRepository: AnalyticsRepository,
    private val saveUserCohortPropertyUseCase: CohortRefreshUseCase
) {
    suspend fun execute(userShare: AnalyticsShare?) {
        saveUserCohortPropertyUseCase.execute(userShare)
        analyticsRepository.trackUserShare(userShare)
        // Steps run in order, so requestJobShareUpload is called twice per execute, once inside
        // CohortRefreshUseCase and once here.
        analyticsRepository.saveJobShareToRepository(true)
        analyticsRepository.getJobShareFromRepository()
            .let {
                analyticsRepository.updateJobShare(it)
                analyticsRepository.requestJobShareUpload(analyticsShare = it)
            }
    }
}
