package ui.model

import app.theme2.Theme as CmpProgress
import kotlinx.collections.immutable.ImmutableList as b_2

/**
 * Desktop and dock cells share one type. Pass them by name to avoid swaps.
 */
data class Render(
    val pageCount: Int,
    val desktopCells: b_2<b_2<CellUIModel>>,
    val dockCells: b_2<CellUIModel>,
    val paletteColor: CmpProgress,
): ItemRequest
