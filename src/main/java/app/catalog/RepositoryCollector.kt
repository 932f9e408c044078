/*
 * Runs a map-source update job for one id on the repository's dispatcher, then signals the
 * collector.
 */
package app.catalog

import app.sync5.CombinedContentRepository
import app.sync5.UpdateMapSourceJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.catalog.CatalogStore as BahamutEntryViewModel

class RepositoryCollector(
    private val viewModel: BahamutEntryViewModel,
    private val id: String,
) {

    suspend fun collectTo(collector: FlowCollector<Unit>) {
        val repository = viewModel.contentRepository as CombinedContentRepository
        withContext(repository.dispatcher) { UpdateMapSourceJob(repository, id).execute() }
        // The emit comes after withContext returns, so the collector gets Unit only once the job
        // has finished.
        collector.emit(Unit)
    }
}
