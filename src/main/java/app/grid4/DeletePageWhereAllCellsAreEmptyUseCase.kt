package app.grid4

import repository.CellRepository

/**
 * Deletes a desktop page whose cells are all empty ([countOccupiedCells] does the check): the page
 * is compared with the grid size [gridSpanSetup] gives.
 */
class DeletePageWhereAllCellsAreEmptyUseCase(
    val cellRepository: CellRepository,
    val gridSpanSetup: GridSpanSetup,
)
