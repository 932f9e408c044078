/*
 * Deletes cells by id through the primary local DAO cast to ThemeDaoImpl, passing two parallel
 * lists mapped in the same order from ids.
 */
package app.sync5

import app.content2.ThemeDaoImpl
import app.grid.model.CellId

class DeleteByIdsContinuation(
    private val owner: CellRepositoryImpl,
    private val ids: List<CellId>,
) {
    suspend operator fun invoke() {
        (owner.localDataSource.primary as ThemeDaoImpl).deleteAll(
            uniqueValues = ids.map { it.uniqueValue },
            activityNames = ids.map { it.activityName }
        )
    }
}
