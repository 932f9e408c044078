/*
 * Runs countOccupiedCells concurrently for every page on the given dispatcher and waits for all of
 * them. Only the pages whose cells are all empty lose those cells.
 */
package app.grid4

import app.grid.model.CellPage
import app.grid4.DeletePageWhereAllCellsAreEmptyUseCase as SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.launchCountForEach(
    cells: Iterable<CellPage>,
    dispatcher: CoroutineDispatcher,
    useCase: SettingsRepository
) =
    cells.map { page ->
        async(dispatcher) {
            countOccupiedCells(page, useCase)
        }
    }.awaitAll()
