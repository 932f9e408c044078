/*
 * Launches one ParallelLaunchTask per widget on the given dispatcher and waits until every
 * widget's tasks are done.
 */
package app.grid4

import widget.Widget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ProcessCellsTask(
    private val cells: Iterable<Widget>,
    private val scope: CoroutineDispatcher,
    private val owner: ThemeSetup,
) {

    suspend operator fun invoke() = coroutineScope {
        // Each task is given its own async coroutine as scope, so a widget's three inner jobs run
        // as its children.
        cells.map { cell ->
            async(scope) { ParallelLaunchTask(cell, owner).invoke(this) }
        }.awaitAll()
    }
}
