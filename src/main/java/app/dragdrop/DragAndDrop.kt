/*
 * Immutable record of one drag: drop target rectangle, starting page, element type, x and y spans,
 * grid positions and element dimensions.
 */
package app.dragdrop

import androidx.compose.ui.geometry.Rect

data class DragAndDrop(
    @JvmField val dropRectPosition: Rect,
    @JvmField val dragStartPage: Int,
    @JvmField val dragElementType: DragElementType,
    @JvmField val dragXSpan: DragElementSpan,
    @JvmField val dragYSpan: DragElementSpan,
    @JvmField val xGridPosition: DragElementGridPosition,
    @JvmField val yGridPosition: DragElementGridPosition,
    @JvmField val element: Dimension,
)
