/*
 * Deletes a batch of cells only if all of them are valid: it points the grid at the last item's
 * cell, reloads cells, maps every item in parallel on the default dispatcher, then deletes the
 * mapped keys from the repository.
 */
package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import ui.model.CellUIModel

/**
 * [invoke] используется для удаления ячеек.
 *
 */
internal class ItemsLoadProcessor(
    private val items: List<CellUIModel>,
    private val model: LauncherScreenViewModel,
) {

    suspend operator fun CoroutineScope.invoke() {
        // A single invalid cell aborts the whole batch, so nothing changes.
        val notEnabledCells = items.filterNot { it.cell.isValid() }
        if (notEnabledCells.isNotEmpty()) {
            return
        }

        // Items must be non-empty here, because last() throws on an empty list.
        val lastCellId = items
            .last()
            .cell
            .cellId
        model.gridController.setCell(lastCellId)

        model.loadCells()

        // coroutineScope waits for every parallel job before deleteAll runs; if one job fails, the
        // others are cancelled and nothing is deleted.
        val cells = coroutineScope {
            with(
                AwaitAllMapper(
                    items = items,
                    mapper = Dispatchers.Default,
                ),
            ) {
                invoke()
            }
        }
        model.cellRepository.deleteAll(
            keys = cells,
        )
    }

}
