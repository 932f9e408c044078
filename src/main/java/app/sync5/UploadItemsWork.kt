/*
 * Turns each content cohort into an entity holding its type and percent values and hands the list,
 * with the cohort DAO, to TypeAndLayoutUtils.replaceContentCohorts.
 */
package app.sync5

import app.content2.ScreenCellDao
import app.ads.state.ContentCohort
import content.ContentCohortEntity

class UploadItemsWork(
    private val repository: CombinedContentRepository,
    private val items: List<ContentCohort>
) {

    suspend fun upload() {
        val settingsHolder = repository.contentLocalDataSource
        val entities = items.map { ContentCohortEntity(it.type.value, it.percent.value) }
        val dao = settingsHolder.cohortDao as ScreenCellDao
        TypeAndLayoutUtils.replaceContentCohorts(dao, entities)
    }
}
