/*
 * Data for drawing the grid: page count, nested desktop cell lists, dock cells and the theme.
 */
package ui.model

import app.theme2.Theme
import kotlinx.collections.immutable.ImmutableList

data class Render(
    val pageCount: Int,
    val desktopCells: ImmutableList<ImmutableList<CellUIModel>>,
    val dockCells: ImmutableList<CellUIModel>,
    val paletteColor: Theme,
): ItemRequest
