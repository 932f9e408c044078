package app.dragdrop

import f1.d_2

/**
 * Snapshot of a dragged element's start page, type, spans and grid position.
 */
data class DragAndDrop(
    val dropRectPosition: d_2,
    val dragStartPage: DragElementPage,
    val dragElementType: DragElementType,
    val dragXSpan: DragElementSpan,
    val dragYSpan: DragElementSpan,
    val xGridPosition: DragElementGridPosition,
    val yGridPosition: DragElementGridPosition,
    val element: Dimension,
)
