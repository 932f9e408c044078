/*
 * Runs one CellIconUpdateTask per application at the same time, in the caller's scope on the given
 * dispatcher. Each task gets the ThemeSetup and the Pair<String, String> entries of cellsToAdd,
 * and the call waits for all of them.
 */
package app.grid4

import apps.Application as LauncherApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CellMappingContinuation(
    private val existingCells: Iterable<LauncherApplication>,
    private val dispatcher: CoroutineDispatcher,
    private val cellsToAdd: List<Any?>,
    private val cellLoader: ThemeSetup
) {
    /**
     * awaitAll returns the task results as a list in input order.
     */
    suspend operator fun invoke(arrayUtils: CoroutineScope): Any? {
        return existingCells.map { existingCell ->
            arrayUtils.async(
                context = dispatcher,
                block = { CellIconUpdateTask(
                    cell = existingCell,
                    owner = cellLoader,
                    existing = cellsToAdd.filterIsInstance<Pair<String, String>>()
                )() }
            )

        }.awaitAll()
    }
}
