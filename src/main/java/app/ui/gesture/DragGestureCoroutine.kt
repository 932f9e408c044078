/*
 * Builds a pointer-input block for vertical drags: each drag step goes to DragThresholdHandler,
 * which moves the offset or fires dismissal, and drag end runs a StateActionLambda on the same
 * offset state.
 */
package app.ui.gesture

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui4.StateActionLambda

fun swipeDownToDismiss(
    offsetState: MutableState<Float>,
    swipeThresholdPx: Float,
    swipedFlag: MutableState<Boolean>,
    onDismiss: () -> Unit,
): suspend PointerInputScope.() -> Unit = {
    detectVerticalDragGestures(
        onDragEnd = StateActionLambda(offsetState as MutableState<Any?>, 3) as () -> Unit,
        onVerticalDrag = DragThresholdHandler(offsetState, swipeThresholdPx, swipedFlag, onDismiss),
    )
}
