/*
 * Runs a BillingTask against the theme DAO with the cell's uniqueValue and activityName; the true
 * argument makes Room run it inside a transaction.
 */
package app.sync5

import app.content2.BillingTask
import app.content2.ThemeDaoImpl
import app.grid.model.CellId
import androidx.room.CoroutinesRoom

class ProductUpdateJob(
    private val repository: CellRepositoryImpl,
    private val request: CellId,
) {
    suspend fun run() {
        val dao = repository.localDataSource.primary as ThemeDaoImpl
        CoroutinesRoom.execute(
            dao.database,
            true,
            BillingTask(dao, request.uniqueValue, request.activityName, 1),
        )
    }
}
