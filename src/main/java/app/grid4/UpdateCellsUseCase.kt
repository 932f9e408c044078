package app.grid4

import app.grid.model.Cell
import repository.CellRepository

/**
 * The launcher screen's cells update use case (the factory builds it from the cell repository; the
 * view model holds it as updateCellsUseCase).
 */
class UpdateCellsUseCase(val cellRepository: CellRepository) {

    /** Stores [cells] as they now stand (their pages and grid positions). */
    suspend fun updateCells(cells: List<Cell>) = cellRepository.upsertAll(cells)
}
