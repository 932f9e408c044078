/*
 * Starts two coroutines in the given scope, one running PlacementRunner and one running
 * DockRowUpdater, both built from the same cells, repository and widgets, and waits for both to
 * finish.
 */
package app.grid4

import app.grid.model.Cell
import app.grid.model.CellGridPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelTasksJob(
    private val cells: List<Cell>,
    private val repository: ThemeSetup,
    private val pages: Array<CellGridPosition>,
    private val widgets: List<RemovedWidget>,
) {
    suspend fun run(
        scope: CoroutineScope,
    ) = awaitAll(
        scope.async(block = PlacementRunner(cells, repository, pages, widgets, null) as suspend CoroutineScope.() -> Unit),
        scope.async(block = DockRowUpdater(repository, cells, widgets, null) as suspend CoroutineScope.() -> Unit)
    )
}
