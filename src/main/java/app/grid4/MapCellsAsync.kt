package app.grid4

import app.grid.model.Cell
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Starts one async job per cell on [dispatcher] and waits for all results. */
suspend fun <T> CoroutineScope.mapCellsAsync(cells: Iterable<T>, dispatcher: CoroutineDispatcher): List<Any?> =
    cells.map { cell -> async(dispatcher) { (cell as Cell).id } }.awaitAll()
