package app.grid4

import app.grid.model.emptyCell
import app.grid.model.Cell
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AsyncMapPagesLambda(
    private val pages: Iterable<Cell>,
    private val dispatcher: CoroutineDispatcher
) {
    // Maps every item in parallel on the given dispatcher and waits for all results.
    suspend operator fun invoke(scope: CoroutineScope) =
        pages.map { cell ->
            scope.async(dispatcher) {
                // awaitAll returns results in the same order as pages, whatever order they finish
                // in.
                emptyCell(cell.page, cell.xGridPosition, cell.yGridPosition)
            }
        }.awaitAll()
}
