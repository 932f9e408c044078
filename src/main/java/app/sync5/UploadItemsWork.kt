package app.sync5

import app.content2.DispatchLambda
import app.content2.ScreenCellDao
import app.ads.state.ContentCohort
import content.ContentCohortEntity
import settings.SettingsNavigator

class UploadItemsWork(
    private val repository: CombinedContentRepository,
    private val items: List<ContentCohort>
) {

    suspend fun upload() {
        val settingsHolder = repository.contentLocalDataSource
        // Each entity keeps only the cohort's type and percent.
        val entities = items.map { ContentCohortEntity(it.type, it.percent) }
        val dao = settingsHolder.cohortDao as ScreenCellDao
        // The write runs within a single database transaction.
        SettingsNavigator.runInTransaction(dao.database, DispatchLambda(0, dao, entities))
    }
}
