package app.dragdrop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The drag callbacks of [DragStartCoroutine]. Kind 0 starts a drag at the long-pressed point: the
 * registered cell under it (on the shown page or in the dock) becomes the dragged cell. Other
 * kinds follow the pointer ([onDrag]): the drag offset grows by each move and the drop targets are
 * worked out again ([DropLayoutCoroutine]).
 */
class DragGestureAction(private val state: DragDropState, val kind: Int) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        val page = state.vacantMarker.value?.page
        val (id, info) = state.getDropCandidates().entries
            .firstOrNull { (_, info) -> (info.dragStartPage == page || info.dragStartPage == 0) && info.dropRectPosition.contains(offset) }
            ?.toPair() ?: return
        // Empty places are drop targets only; nothing is dragged from them.
        if (info.dragElementType == DragElementType.EMPTY_SPACE) return
        state.touchOffset.value = offset
        state.dragOffset.value = Offset.Zero
        state.draggedId.value = id
        state.dropTarget.value = info
        state.draggedType.value = info.dragElementType
        state.highlightedCell.value = DragElementPage(info.dragStartPage)
        state.draggingState.value = true
    }

    fun onDrag(change: PointerInputChange, dragAmount: Offset) {
        if (!state.isDragging()) return
        change.consume()
        state.dragOffset.value = state.getDragOffset() + dragAmount
        // Launched once the offset is written, so the run never reads an older offset.
        state.scope.launch(Dispatchers.Default) { DropLayoutCoroutine(state)(this) }
    }
}
