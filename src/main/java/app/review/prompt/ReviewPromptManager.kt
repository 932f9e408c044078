/*
 * Runs one coroutine at a time that decides whether to request an app review. The job reads the
 * stored hint and waits one second. It then needs a fetched remote config and, for DefaultHint and
 * AnimationHint, a true feedback status. It requests the review only when launch data reads false,
 * passing a callback that starts its own coroutine.
 */
package app.review.prompt

import app.ads.state.AnimationHint.INSTANCE as AnimationHint
import app.ads.state.DefaultHint.INSTANCE as DefaultHint
import app.ads.state.NoHint.INSTANCE as NoHint
import app.flow.emit.awaitLaunchData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LoggerHolder
import logging.RemoteConfigSync
import repository.ContentRepository
import repository.DebugRepository
import repository.LaunchRepository
import repository.RemoteConfigRepository
import review.ReviewRequester

class ReviewPromptManager(
    val remoteConfigRepository: RemoteConfigRepository,
    val contentRepository: ContentRepository,
    val launchRepository: LaunchRepository,
    val applicationReview: ReviewRequester,
    debugRepository: DebugRepository,
    val scope: CoroutineScope
) {
    /**
     * Holds the last launched run; an active job blocks a new start, while a completed or
     * cancelled one allows it.
     */
    var job: Job? = null

    fun startIfIdle() {
        if (job?.isActive == true) return

        job = scope.launch {
            val hintState = contentRepository.combinedData()
            // Matches the hint objects without acting; the same value later picks the
            // feedback-status check.
            when (hintState) {
                DefaultHint,
                AnimationHint,
                NoHint -> Unit
            }

            LoggerHolder.logger.tag("APPLICATION_REVIEW:")
            RemoteConfigSync.sync()

            // Because delay suspends, cancelling the job here ends the run before remote config is
            // fetched.
            delay(1_000)

            val remoteConfigReady = remoteConfigRepository.fetchCoroutine()
            if (!remoteConfigReady) return@launch

            // NoHint (or no stored hint) skips the feedback-status check. The other hints require it to be true.
            val requiredFlagsOk = when (hintState) {
                DefaultHint,
                AnimationHint -> contentRepository.listenForFeedbackStatus()
                else -> true
            }

            LoggerHolder.logger.tag("APPLICATION_REVIEW:")
            RemoteConfigSync.sync()
            if (!requiredFlagsOk) return@launch

            val launchDataReady = launchRepository.observeData()
            val logger = LoggerHolder.logger
            logger.tag("APPLICATION_REVIEW:")
            RemoteConfigSync.sync()

            // A false launch-data result is the only path that reaches the review request.
            if (!launchDataReady) {
                logger.tag("APPLICATION_REVIEW:")
                RemoteConfigSync.sync()
                applicationReview.requestReview(::updateReviewApplicationPreferences)
            }
        }
    }

    /**
     * Used as the review callback; it returns at once and does the awaiting in a new coroutine on
     * the shared scope.
     */
    fun updateReviewApplicationPreferences() {
        scope.launch {
            awaitLaunchData(launchRepository)
        }
    }
}
