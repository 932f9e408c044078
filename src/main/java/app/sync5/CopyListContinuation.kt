package app.sync5

suspend fun CellRepositoryImpl.CopyListContinuation(cells: List<Cell>) {
    // Cells are converted to local models by localMapper before saveCells.
    localDataSource.cellDao.saveCells(
        localMapper.mapToLocalModel(cells),
    )
}
