package app.sync5

import app.content2.ThemeDaoImpl
import app.grid.model.Cell

suspend fun CellRepositoryImpl.CopyListContinuation(cells: List<Cell>) {
    // Cells are converted to local models by cellMapper before saveCells.
    (localDataSource.primary as ThemeDaoImpl).saveCells(
        cellMapper.mapToLocalModel(cells),
    )
}
