package app.grid.model

import java.util.UUID

/**
 * A 1x1 empty-space cell on [page] at the grid position. Each call draws a fresh random id, so two
 * empty cells at the same position are still distinct cells.
 */
fun emptyCell(page: Int, xGridPosition: Int, yGridPosition: Int): Cell =
    Cell(
        CellId(UUID.randomUUID().toString(), ""), CellType.EMPTY_SPACE, "Empty Space", "", "", 1, 1,
        page, xGridPosition, yGridPosition, true,
    )
