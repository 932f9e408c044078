/*
 * Builds one replacement empty cell for each given cell, keeping its page and grid position. Each
 * cell runs as its own async task, and the results come back in input order.
 */
package app.grid4

import app.grid.model.Cell
import app.grid.model.emptyCell
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.launchAllAwait(
    items: Iterable<Cell>,
    dispatcher: CoroutineDispatcher
): List<Cell> =
    items
        .map { item ->
            async(dispatcher) {
                emptyCell(item.page, item.xGridPosition, item.yGridPosition)
            }
        }
        .awaitAll()
