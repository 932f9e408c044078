package app.cellmenu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

/** Where a cell's popup menu opens: the cell's size and position, and the popup's offset. */
data class ContentBlocked(
    val cellSize: Size,
    val cellOffset: Offset,
    val popupOffset: IntOffset,
)
