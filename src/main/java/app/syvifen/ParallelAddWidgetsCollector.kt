/*
 * Starts one UpdateItemJob per widget as an async child of the given scope on the supplied
 * dispatcher, then awaits them all. The returned cells keep the input order, and one failed job
 * makes collect throw.
 */
package app.syvifen

import app.grid.model.Cell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.CoroutineContext

class ParallelAddWidgetsCollector(
    private val loadedWidgetsList: Iterable<Widget>,
    private val dispatcher: CoroutineContext,
    private val updater: CellIconUpdater
) {
    suspend fun collect(scope: CoroutineScope): List<Cell> {
        return loadedWidgetsList
            .map { scope.async(dispatcher) { UpdateItemJob(it, updater).invoke(this) } }
            .awaitAll()
    }
}
