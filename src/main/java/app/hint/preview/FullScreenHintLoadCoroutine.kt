/*
 * A coroutine body that turns on writing in the view model's content repository, doing the write
 * on the repository's own IO dispatcher.
 */
package app.hint.preview

import app.sync5.CombinedContentRepository
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FullScreenHintLoadCoroutine(val viewModel: FullScreenHintPreviewViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in; the completion is the launch's own. */
    constructor(viewModel: FullScreenHintPreviewViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.contentRepository as CombinedContentRepository
        // withContext suspends this coroutine until writeEnabled has finished on the IO
        // dispatcher, so the launch completes only after the write.
        withContext(repository.ioDispatcher) {
            repository.writeEnabled(true)
        }
    }
}
