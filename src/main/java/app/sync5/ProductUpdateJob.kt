package app.sync5

import app.content2.BillingTask
import app.content2.ThemeDaoImpl
import app.grid.model.CellId
import app.launcher2.f_2

class ProductUpdateJob(
    private val repository: CellRepositoryImpl,
    private val request: CellId,
) {
    suspend fun run() {
        val dao = repository.localDataSource.cellDao as ThemeDaoImpl
        // Both uniqueValue and activityName from the request go into the task, neither checked
        // first.
        f_2.r(
            dao.database,
            BillingTask(dao, request.uniqueValue, request.activityName, 1),
        )
    }
}
