package app.review.prompt

import app.flow.emit.awaitLaunchData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.LaunchRepository
import repository.RemoteConfigRepository
import review.ReviewRequester

class ReviewPromptState(
    val remoteConfigRepository: RemoteConfigRepository,
    val launchRepository: LaunchRepository,
    val applicationReview: ReviewRequester,
    val scope: CoroutineScope
) {
    var job: Job? = null

    /** Asks for the review when the remote config is ready and the review was not shown yet. */
    suspend fun observe() = ReviewEligibilityCheck(this).check()

    /**
     * Used as the review callback. The launched coroutine is never stored in job, so only
     * cancelling scope stops it.
     */
    fun updateReviewApplicationPreferences() {
        scope.launch {
            awaitLaunchData(launchRepository)
        }
    }
}
