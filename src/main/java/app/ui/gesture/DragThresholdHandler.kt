/*
 * Moves a shared vertical offset by each drag step and calls onDismiss the first time the offset
 * reaches 200.
 */
package app.ui.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class DragThresholdHandler(
    val offsetState: MutableState<Float>,
    val swipeThresholdPx: Float,
    val swipedFlag: MutableState<Boolean>,
    val onDismiss: () -> Unit
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Example: offset 150 plus drag 80 is 230, which is then clamped into 0..swipeThresholdPx.
        val newOffset = Offset(
            0f,
            (Offset(0f, offsetState.value) + Offset(0f, dragAmount)).y
                .coerceIn(0f, swipeThresholdPx)
        )

        // swipedFlag limits onDismiss to one call; on that step the offset is left unchanged and
        // the change is not consumed.
        if (newOffset.y >= 200f && !swipedFlag.value) {
            swipedFlag.value = true
            onDismiss()
        } else {
            if (change.positionChange() != Offset.Zero) {
                change.consume()
            }
            offsetState.value = newOffset.y
        }
    }
}
