/*
 * Loads icons for many cells at once by running one LoadThemifyWidgetAsync per cell as an async
 * child of the given scope on the supplied dispatcher. awaitAll returns the updated copies in
 * input order, and any failure makes collect throw.
 */
package app.syvifen

import app.grid.model.Cell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.CoroutineContext

class ParallelLoadThemifyWidgetsCollector(
    private val widgetsList: Iterable<Cell>,
    private val dispatcher: CoroutineContext,
    private val updater: CellIconUpdater
) {
    suspend fun collect(scope: CoroutineScope): List<Cell> {
        return widgetsList.map {
            scope.async(dispatcher) {
                LoadThemifyWidgetAsync(
                    updater,
                    it
                ).invoke(this)
            }
        }.awaitAll()
    }
}
