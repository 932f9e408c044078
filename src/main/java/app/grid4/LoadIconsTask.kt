/*
 * Runs an IconLoadTask for every icon concurrently on the given dispatcher and returns their id
 * and entry-path pairs in input order.
 */
package app.grid4

import app.billing.session.Icon
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LoadIconsTask(
    private val cells: Iterable<Icon>,
    private val scope: CoroutineDispatcher,
    private val owner: ThemeSetup,
) {

    /**
     * coroutineScope waits for every child, and if one throws, the rest are cancelled.
     */
    suspend operator fun invoke() = coroutineScope {
        cells.map { cell ->
            async(scope) { IconLoadTask(cell, owner).invoke() }
        }.awaitAll()
    }
}
