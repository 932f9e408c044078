package app.sync5

import app.grid.model.CellId

class DeleteByIdsContinuation(
    private val owner: CellRepositoryImpl,
    private val ids: List<CellId>,
) {
    suspend operator fun invoke() {
        // The two lists are parallel: position i in each comes from ids[i].
        owner.localDataSource.cellDao.deleteAll(
            uniqueValues = ids.map { it.uniqueValue },
            activityNames = ids.map { it.activityName }
        )
    }
}
