/*
 * Suspend block that publishes the captured ProcessResult to the owning AdsFacade's state flow;
 * the scope is unused.
 */
package app.ads.config

import kotlinx.coroutines.CoroutineScope
import lifecycle.ProcessResult

class StartupStepSuspendLambda(
    val owner: AdsFacade,
    val state: ProcessResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adsFacade = this.owner
        adsFacade.state.emit(state)
    }
}
