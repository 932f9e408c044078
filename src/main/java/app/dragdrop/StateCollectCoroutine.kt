package app.dragdrop

import app.flow13.FlowTransform
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

class StateCollectCoroutine(
    val viewModel: DragDropState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // observe the scroll indicator and react to each direction change
        val indicatorFlow = snapshotFlow(DragStateGetter(viewModel, 0))
        // collectLatest cancels a running handler on each new value, which skips its pending
        // indicator reset. The reset value itself pages nowhere.
        FlowTransform(indicatorFlow, 13)
            .collectLatest { if (it != IndicatorState.DOES_NOTHING) ScrollDirectionCoroutine(viewModel)(it as IndicatorState) }
    }
}
