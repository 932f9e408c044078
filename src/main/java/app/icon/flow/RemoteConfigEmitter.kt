/*
 * Acts as a suspend function object used as a flow body. It runs UpdateMapSourceJob for the stored
 * meta on the repository's ioDispatcher and then emits a single Unit to signal that the job is
 * done.
 */
package app.icon.flow

import app.sync5.CombinedContentRepository
import app.sync5.UpdateMapSourceJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RemoteConfigEmitter(
    private val owner: ThemeContentSyncer,
    private val meta: String
) : suspend (FlowCollector<Unit>) -> Unit {

    /** The form RemoteConfigLambda builds it in, with the (unused) continuation of a suspend lambda. */
    constructor(owner: ThemeContentSyncer, meta: String, continuation: Continuation<*>?) : this(owner, meta)

    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // The cast throws ClassCastException if contentRepository is not a
        // CombinedContentRepository.
        with(owner.contentRepository as CombinedContentRepository) {
            // withContext returns only after the job completes, so the Unit below is emitted
            // strictly after the update.
            withContext(ioDispatcher) { UpdateMapSourceJob(this@with, meta)() }
            collector.emit(Unit)
        }
    }
}
