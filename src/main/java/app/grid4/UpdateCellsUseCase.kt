package app.grid4

import repository.CellRepository

/**
 * The launcher screen's cells update use case (the factory builds it from the cell repository; the
 * view model holds it as updateCellsUseCase).
 */
class UpdateCellsUseCase(val cellRepository: CellRepository)
