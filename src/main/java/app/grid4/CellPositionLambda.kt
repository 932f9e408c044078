/*
 * Returns an empty cell on the wrapped cell's page, at its x and y grid position.
 */
package app.grid4

import app.grid.model.emptyCell
import app.grid.model.Cell
import kotlinx.coroutines.CoroutineScope

class CellPositionLambda(
    private val cell: Cell
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        emptyCell(cell.page, cell.xGridPosition, cell.yGridPosition)
}
