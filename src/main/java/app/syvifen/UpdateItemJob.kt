/*
 * Returns a copy of the cell carrying the icon path from the update scope, or an empty path if
 * null.
 */
package app.syvifen

import app.grid.model.Cell

class UpdateItemJob(
    private val input: Any,
    private val service: CellIconUpdater
) {
    suspend fun updateItem(): Cell {
        val cell = input as Cell
        val value = service.updateScope.fetchValue(cell)
        return cell.copy(iconPath = value?.path ?: "")
    }
}
