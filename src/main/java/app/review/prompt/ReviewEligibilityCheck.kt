/*
 * Decides whether to request an app review. It stops when remote config is not ready. Otherwise it
 * reads launch data and asks for the review only when that read returns false.
 */
package app.review.prompt

import logging.LoggerHolder
import logging.RemoteConfigSync

class ReviewEligibilityCheck(
    private val promptState: ReviewPromptState
) {

    suspend fun check() {
        // Readiness is read before logging, so the log and sync also run when the check returns
        // early.
        val configReady = promptState.remoteConfigRepository.remoteConfigReady()
        LoggerHolder.logger.tag("APPLICATION_REVIEW:")
        RemoteConfigSync.sync()
        if (!configReady) return

        val hasRecentPayment =
            promptState.launchRepository.observeData()

        LoggerHolder.logger.tag("APPLICATION_REVIEW:")
        RemoteConfigSync.sync()

        if (!hasRecentPayment) {
            promptState.applicationReview
                .requestReview(
                    promptState::updateReviewApplicationPreferences
                )
        }
    }
}
