/*
 * Calls the content repository in a fixed order: combined data for the hint state, feedback status
 * set to true, then theme.
 */
package app.review.prompt

import app.ads.state.NoHint
import repository.ContentRepository

class ContentLoader(
    private val contentRepository: ContentRepository
) {

    suspend fun loadContent(state: NoHint) {
        contentRepository.combinedData(state = state)
        contentRepository.updateFeedbackStatus(true)
        contentRepository.updateTheme(state = state)
    }
}
