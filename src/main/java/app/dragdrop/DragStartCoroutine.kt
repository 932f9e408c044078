/*
 * Installs long-press drag detection on a pointer input scope. End and cancel go to
 * DragCallbackAction with kinds 0 and 1, and start and move go to DragGestureAction with kinds 0
 * and 1.
 */
package app.dragdrop

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputScope

class DragStartCoroutine(
    val isAvailable: Boolean,
    val viewModel: DragDropState
) {
    suspend operator fun invoke(
        pointerInputScope: PointerInputScope
    ) {
        // When isAvailable is false, this returns at once and no drag gestures are detected.
        if (isAvailable) {
            // drag gesture handling: end, cancel, start and move callbacks
            pointerInputScope.detectDragGesturesAfterLongPress(
                onDragEnd = DragCallbackAction(viewModel, 0),
                onDragCancel = DragCallbackAction(viewModel, 1),
                onDragStart = DragGestureAction(viewModel, 0),
                onDrag = DragGestureAction(viewModel, 1)::onDrag,
            )
        }
    }
}
