/*
 * Wraps the coordinator's analytics repository in a suspend callable that runs
 * LoadPrimaryDataContinuation on the repository's dispatcher and returns its result, throwing
 * ClassCastException unless it is an EventRepository.
 */
package app.ads.coordination

import app.sync5.EventRepository
import app.sync5.LoadPrimaryDataContinuation
import kotlinx.coroutines.withContext

class CollectSessionJob(
    private val owner: AdsCoordinator,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = owner.analyticsRepository as EventRepository
        return withContext(
            repository.dispatcher,
            LoadPrimaryDataContinuation(repository),
        )
    }
}
