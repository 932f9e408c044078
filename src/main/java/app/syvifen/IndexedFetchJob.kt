/*
 * Updates a cell's icon path using the retry scope's result for the entry at its index; a null
 * result gives an empty path.
 */
package app.syvifen

import app.grid.model.Cell

class IndexedFetchJob(
    private val index: Int,
    private val value: Any?,
    private val service: CellIconUpdater,
    private val items: List<Any>
) {
    suspend fun fetch(): Cell {
        val cell = value as Cell
        val path = service.retryScope.invoke(items[index], cell)
        return cell.copy(iconPath = path?.path ?: "")
    }
}
