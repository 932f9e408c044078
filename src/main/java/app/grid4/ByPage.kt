/*
 * Carries a page's empty cells together with a cell occupancy count.
 */
package app.grid4

import app.grid.model.Cell

data class ByPage(
    val emptyCells: List<Cell>,
    val countOfCellOccupancy: Int
) : PageSourceState
