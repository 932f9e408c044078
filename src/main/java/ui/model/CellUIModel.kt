package ui.model

import app.grid.model.Cell
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Pairs a grid cell with its image. Equality compares both fields.
 */
data class CellUIModel(val cell: Cell, val cellImage: ImageBitmap) {

    /** The same image with [cell] in place of the cell (moved cells keep their icons). */
    fun copyWithCell(cell: Cell) = copy(cell = cell)
}
