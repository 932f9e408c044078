/*
 * Builds the drop pipeline: snapshot reads of pendingChange are transformed, deduplicated, mapped
 * to positions, transformed again, mapped to drop results and then collected. Null results are
 * filtered out after each mapping step.
 */
package app.dragdrop

import app.flow13.FlowTransform
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class DragFlowCoroutine(
    val viewModel: DragDropState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // pending changes -> positions -> drop results, each handled by DropResultCoroutine
        val pendingChanges = FlowTransform(snapshotFlow(DragStateGetter(viewModel, 1)), 14)
            .distinctUntilChanged()
        // mapLatest cancels an in-flight mapping when a newer pending change arrives, so only the
        // latest change can produce a position.
        val positions = pendingChanges
            .mapLatest(ResultPairLambda(viewModel, null) as suspend (Any?) -> Any?).filterNotNull()
        val dropResults = FlowTransform(positions, 15)
            .mapLatest(ApplyLambda(viewModel, null) as suspend (Any?) -> Any?).filterNotNull()
        dropResults.collectLatest(DropResultCoroutine(viewModel)::invoke)
    }
}
