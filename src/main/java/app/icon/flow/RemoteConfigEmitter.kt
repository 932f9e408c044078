package app.icon.flow

import app.sync5.CombinedContentRepository
import app.sync5.UpdateMapSourceJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RemoteConfigEmitter(
    private val owner: ThemeContentSyncer,
    private val meta: String
) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // The cast throws ClassCastException unless contentRepository is a
        // CombinedContentRepository.
        with(owner.contentRepository as CombinedContentRepository) {
            // Unit is emitted only after the source-map update finishes on ioDispatcher.
            withContext(ioDispatcher) { UpdateMapSourceJob(this@with, meta)() }
            collector.emit(Unit)
        }
    }
}
