package app.flow.emit

import repository.LaunchRepository

/**
 * Records that the review was shown, after the review flow completed, so the review prompt does
 * not ask again.
 */
suspend fun awaitLaunchData(launchRepository: LaunchRepository) {
    launchRepository.setReviewShown()
}
