package app.syvifen

import app.grid.model.Cell
import app.grid.model.IconPath

internal class ItemUpdateAction<T, U>(
    private val index: Int,
    private val item: T,
    private val transform: suspend (argument: U, cell: Cell) -> IconPath?,
    private val items: MutableList<U>,
) {
    suspend operator fun invoke(): Cell {
        // Throws ClassCastException unless item is a Cell.
        item as Cell

        // A null transform result leaves the cell with no icon path (an empty one).
        return item.copy(
            iconPath = transform(items[index], item)?.path ?: ""
        )
    }
}
