package app.dragdrop

import app.flow13.FlowTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DragFlowCoroutine(
    val viewModel: DragDropState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // pending changes -> positions -> drop results, each handled by DropResultCoroutine
        val pendingChanges = an.b_2.k0(
            FlowTransform(zm.b_2.Y(DragStateGetter(viewModel, 1)), 14)
        )
        val positions = an.b_2.q0(
            an.b_2.O0(PendingChangeTransform(viewModel), pendingChanges)
        )
        val dropResults = an.b_2.q0(
            an.b_2.O0(DropPositionTransform(viewModel), FlowTransform(positions, 15))
        )
        // Together with the 300 ms delay in DropResultCoroutine, only a drop result that stays
        // latest for 300 ms is applied.
        dropResults.collectLatest(DropResultCoroutine(viewModel)::invoke)
    }
}
