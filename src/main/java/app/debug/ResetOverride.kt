/*
 * Turns the combined content repository's enabled flag off, writing on that repository's IO
 * dispatcher.
 */
package app.debug

import app.sync5.CombinedContentRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.withContext

suspend fun ResetOverride(model: DebugViewModel) {
    // The cast throws ClassCastException for any other repository implementation.
    val contentRepository = model.contentRepository as CombinedContentRepository
    withContext(contentRepository.ioDispatcher) {
        contentRepository.updateEnabled(false)
    }
}
