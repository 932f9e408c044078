package app.dragdrop

import app.ui.common.UiHelpers
import app.ui.lambdas.ComposeLambdaHolder
import app.ui.lambdas.DragStartBlock
import q1.x_2

class DragStartCoroutine(
    val isAvailable: Boolean,
    val viewModel: DragDropState
) {
    suspend operator fun invoke(
        pointerInputScope: x_2
    ) {
        // When unavailable, this returns at once and installs no drag callbacks, so gestures never
        // change the drag state.
        if (isAvailable) {
            // drag gesture handling: end, cancel, start and move callbacks
            UiHelpers.awaitDragGesture(
                pointerInputScope,
                DragStartBlock(
                    null,
                    DragCallbackAction(viewModel, 0),
                    DragCallbackAction(viewModel, 1),
                    DragGestureAction(viewModel, 0),
                    ComposeLambdaHolder(viewModel, 21)
                )
            )
        }
    }
}
