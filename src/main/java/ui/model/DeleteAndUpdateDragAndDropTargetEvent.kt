package ui.model

import kotlinx.collections.immutable.ImmutableList as b_2

/**
 * Both fields share one type, so swapped arguments still compile. Pass them by name.
 */
data class DeleteAndUpdateDragAndDropTargetEvent(
    val ids: b_2<*>,
    val cells: b_2<*>
): DragAndDropEvent
