/*
 * Resolves one cell's icon through the updater and returns a copy of that cell with the new path.
 * A null lookup result leaves the copy with a null icon path.
 */
package app.syvifen

import app.grid.model.Cell
import app.grid.model.IconPath
import kotlinx.coroutines.CoroutineScope

class LoadThemifyWidgetAsync(
    private val params: CellIconUpdater,
    private val widgetId: Cell
) : AsyncJob<Cell> {
    override suspend operator fun invoke(scope: CoroutineScope): Cell {
        val iconPath = params.updateScope(widgetId) as IconPath?
        return widgetId.copy(iconPath = iconPath?.path)
    }
}
