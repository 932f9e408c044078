/*
 * Turns each cell into a CellPage holding its page value, one async task per cell. Repeated pages
 * are kept, one entry per cell.
 */
package app.grid4

import app.grid.model.Cell
import app.grid.model.CellPage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.mapAllAwait(
    items: Iterable<Cell>,
    dispatcher: CoroutineDispatcher
): List<CellPage> =
    items
        .map { item ->
            async(dispatcher) {
                CellPage(item.page)
            }
        }
        .awaitAll()
