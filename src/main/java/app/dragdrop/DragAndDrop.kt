package app.dragdrop

import androidx.compose.ui.geometry.Rect as d_2

/**
 * Snapshot of a dragged element's start page, type, spans and grid position.
 */
data class DragAndDrop(
    val dropRectPosition: d_2,
    val dragStartPage: Int,
    val dragElementType: DragElementType,
    val dragXSpan: DragElementSpan,
    val dragYSpan: DragElementSpan,
    val xGridPosition: DragElementGridPosition,
    val yGridPosition: DragElementGridPosition,
    val element: Dimension,
)
