/*
 * Tap and long-press handling for the grid cell's pointerInput block. On an enabled cell, a long
 * press sets pressed and moves the phase to ScaleDown, which starts ApplicationGridCell's press
 * animation. A tap on any cell passes its position to block.
 */
package app.grid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputCoroutine(
    val block: (Offset) -> Unit,
    val enabled: Boolean,
    val pressed: MutableState<Boolean>,
    val phase: MutableState<ApplicationPressPhase>
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onLongPress = {
                if (enabled) {
                    pressed.value = true
                    phase.value = ApplicationPressPhase.ScaleDown
                }
            },
            onTap = block
        )
    }
}
