/*
 * Builds a new list of cells concurrently, one coroutine per item on the given dispatcher, each
 * running an ItemUpdateAction that pairs the item with the argument at the same position.
 */
package app.syvifen

import app.grid.model.Cell
import app.grid.model.IconPath
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class ParallelItemsAction<T, U>(
    private val items: Iterable<T>,
    private val dispatcher: CoroutineDispatcher,
    private val transform: suspend (argument: U, cell: Cell) -> IconPath?,
    private val arguments: MutableList<U>,
) {
    suspend operator fun invoke(): List<Cell> {
        // Update every item concurrently on the dispatcher and wait for all of them
        return coroutineScope {
            // awaitAll returns results in input order, so cell i comes from item i, and arguments
            // needs an entry for every index; if one update fails, coroutineScope cancels the rest
            // and rethrows.
            items.mapIndexed { index, item ->
                async(dispatcher) {
                    // Each item is cast to Cell inside ItemUpdateAction.
                    ItemUpdateAction(
                        index = index,
                        item = item,
                        transform = transform,
                        items = arguments,
                    )()
                }
            }.awaitAll()
        }
    }
}
