/*
 * For one widget, starts three continuation tasks at once in the caller's scope and waits for all
 * of them, returning their results as a list.
 */
package app.grid4

import widget.Widget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelLaunchTask (
    private val cell: Widget,
    private val owner: ThemeSetup,
) {

    /**
     * awaitAll throws as soon as any of the three deferred results fails.
     */
    suspend operator fun invoke(scope: CoroutineScope) = awaitAll(
        scope.async { PageRefreshContinuation(owner, cell = cell).invoke() },
        scope.async { PageLoadContinuation(owner, cell = cell).invoke() },
        scope.async { ClearPagesLambda(owner, cell = cell).invoke() },
    )
}
