/*
 * Returns the stored screen cells, calling formCells once and loading again when the first load is
 * empty.
 */
package app.grid4

import app.grid.model.Cell
import app.sync5.CellRepositoryImpl
import kotlinx.coroutines.withContext
import repository.CellRepository

/**
 * Loads [Cell] list from [CellRepository]. If empty, invokes [FormCellsUseCase] and
 * loads again.
 */
class CellListLoader(
    private val cellRepository: CellRepository,
    private val formCellsAndApplyDefaultThemeUseCase: ThemeSetup
) {
    suspend fun loadCells(): List<Cell> {
        // The cast requires a CellRepositoryImpl, whose dispatcher runs both loads; other
        // repositories throw ClassCastException.
        val repositoryImpl = cellRepository as CellRepositoryImpl
        val cells = withContext(repositoryImpl.ioDispatcher) { cellRepository.loadAllScreenCells() }
        if (cells.isNotEmpty()) return cells
        formCellsAndApplyDefaultThemeUseCase.formCells()
        // A second empty load is returned as it is, with no further retry.
        return withContext(repositoryImpl.ioDispatcher) { cellRepository.loadAllScreenCells() }
    }
}
