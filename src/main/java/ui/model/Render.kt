package ui.model

import z10.b_2

/**
 * Desktop and dock cells share one type. Pass them by name to avoid swaps.
 */
data class Render(
    val pageCount: Int,
    val desktopCells: b_2,
    val dockCells: b_2,
    val paletteColor: CmpProgress,
): ItemRequest
