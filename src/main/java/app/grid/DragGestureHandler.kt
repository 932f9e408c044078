/*
 * Pointer callback that tests an offset against the rectangle held in dragState and chooses
 * between selecting this cell, deselecting, or doing nothing, depending on edit mode.
 */
package app.grid

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.grid.model.Cell
import app.grid.model.CellId

class DragGestureHandler(
    private val dragState: MutableState<Rect?>,
    private val editable: Boolean,
    private val onSelect: (CellId?) -> Unit,
    private val cell: Cell,
    private val onDeselect: () -> Unit,
    val kind: Int
) : Function1<Offset, Unit> {
    fun handlePointer(pointer: Offset) {
        when (kind) {
            else -> {
                // In edit mode, a pointer inside the rect selects this cell, and a miss or a null
                // rect does nothing. Outside edit mode, any pointer calls onDeselect. Example:
                // editable, rect centred at (0,0) with radius 10, pointer (3,4) calls
                // onSelect(cell.id), and pointer (30,0) does nothing.
                val dropRect = dragState.value
                    if (dropRect != null) {
                        if (dropRect.contains(pointer) && editable) {
                            onSelect(cell.id)
                        } else if (!editable) {
                            onDeselect()
                        }
                    } else if (!editable) {
                        onDeselect()
                    }
            }
        }
    }

    override operator fun invoke(pointer: Offset) {
        handlePointer(pointer)
    }
}
