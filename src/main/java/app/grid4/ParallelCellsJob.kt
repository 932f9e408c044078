/*
 * Runs a suspending transform on every element at once, one async coroutine per element on the
 * given dispatcher, and returns the results in input order.
 */
package app.grid4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelCellsJob<T, R>(
    private val cells: Iterable<T>,
    private val dispatcher: CoroutineDispatcher,
    private val transform: suspend (T) -> R,
) {
    suspend fun run(scope: CoroutineScope): List<R> {
        return cells.map { cell ->
            scope.async(dispatcher) {
                transform(cell)
            }
        }.awaitAll()
    }
}
