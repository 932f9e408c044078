/*
 * Loads every row of the content_cohort table through Room and maps each entity to a ContentCohort
 * that wraps its percent and type values.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.ScreenCellDao
import androidx.room.RoomSQLiteQuery
import app.launcher2.ItemSaveCall
import androidx.room.CoroutinesRoom as QueryExecutor
import app.ads.state.ContentCohort
import app.ads.state.Percent
import app.ads.state.Type
import content.ContentCohortEntity

internal class CohortLoadCoroutine(private val owner: CombinedContentRepository) {

    suspend operator fun invoke(): List<ContentCohort> {
        val dao = owner.contentLocalDataSource.cohortDao as ScreenCellDao
        // The query has no bind arguments, so argumentCount is 0; the acquired query is handed to
        // the callable below.
        val query = RoomSQLiteQuery.acquire(argumentCount = 0, query = "\n            SELECT * FROM content_cohort\n        ")
        val signal = CancellationSignal()
        val callable = ItemSaveCall(3, dao, query)
        @Suppress("UNCHECKED_CAST")
        val cohorts = QueryExecutor.execute(dao.database, false, signal, callable) as List<ContentCohortEntity>
        // An empty table gives an empty list.
        return cohorts.map { cohort ->
            ContentCohort(percent = Percent(cohort.percent), type = Type(cohort.type))
        }
    }
}
