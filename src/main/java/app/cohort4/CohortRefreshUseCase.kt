/*
 * Sets the user share and requests its upload. When no share is passed, it falls back to the share
 * held by the repository.
 */
package app.cohort4

import repository.DebugRepository
import repository.AnalyticsRepository
import app.retention2.AnalyticsShare

class CohortRefreshUseCase(
    private val analyticsRepository: AnalyticsRepository,
    debugRepository: DebugRepository
) {
    suspend fun execute(userShare: AnalyticsShare?) {
        // Both branches call setUserShare before requestJobShareUpload with the same share, either
        // the stored one when userShare is null or the given one.
        if (userShare == null)
            analyticsRepository
                .getJobShareFromRepository()
                .let {
                    analyticsRepository.setUserShare(it)
                    analyticsRepository.requestJobShareUpload(analyticsShare = it)
                }
        else {
            analyticsRepository.setUserShare(userShare)
            analyticsRepository.requestJobShareUpload(analyticsShare = userShare)
        }
    }
}
