package app.syvifen

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Each group runs in parallel on [disp]; the cells of a group run in parallel on the IO dispatcher.
internal suspend fun updateAllCells(
    cells: Iterable<List<CellI>>,
    disp: CoroutineDispatcher,
    updateSyviFen: CellIconUpdater,
    items: List<WidgetI>
) = coroutineScope {
    // awaitAll rethrows the first failure. coroutineScope then cancels every other group and cell
    // still running.
    cells.map { cell ->
        async(disp) {
            coroutineScope {
                cell.map {
                    async(Dispatchers.IO) { updateSyviFen.updateCell(it, items) }
                }.awaitAll()
            }
        }
    }.awaitAll()
}
