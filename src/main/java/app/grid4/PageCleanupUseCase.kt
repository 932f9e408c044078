/*
 * For one package, loads its cells, deletes them and writes empty cells back at the same pages and
 * positions. It then checks each distinct page it touched and clears the pages that are wholly
 * empty.
 */
package app.grid4

import repository.CellRepository
import app.grid4.DeletePageWhereAllCellsAreEmptyUseCase as SettingsRepository
import app.sync5.CellRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Очищает ячейки пакета и удаляет страницы экрана,
 * у которых все ячейки пустые.
 */
class PageCleanupUseCase(
    private val cellRepository: CellRepository,
    private val deletePageWhereAllCellsAreEmptyUseCase: SettingsRepository
) {

    suspend operator fun invoke(ownerPackage: String): Any {
        Timber.d("Cleaning up cells")
        val cells = (cellRepository as CellRepositoryImpl).isPackageNamePresent(ownerPackage)
        Timber.d("Cells found: ${cells.size}")
        // When the package has no cells, this returns before any deletion or page check.
        if (cells.isEmpty()) return NoCellsFound(ownerPackage)
        // The resulting list, with null for each occupied cell, is only logged.
        val empties = coroutineScope {
            cells.map { cellPage ->
                async(Dispatchers.IO) {
                    if (cellPage.isEmptySpace()) cellPage else null
                }
            }.awaitAll()
        }
        Timber.d(empties.joinToString("\n"))

        (cellRepository as CellRepositoryImpl).deleteAll(cells.map { it.id })

        // The replacements are written after the old rows are deleted by id.
        cellRepository.upsertAll(coroutineScope {
            launchAllAwait(cells, Dispatchers.IO)
        })

        // The page check runs after the upsert, so it counts the new empty cells. toSet drops
        // equal pages and the sort orders the rest by value: pages 2, 0, 2 give 0, 2.
        val counts = coroutineScope {
            mapAllAwait(cells, Dispatchers.IO)
        }.toSet().sortedBy { it.value }
        coroutineScope {
            launchCountForEach(counts, Dispatchers.IO, deletePageWhereAllCellsAreEmptyUseCase)
        }
        return SuccessStatusC.INSTANCE
    }
}
