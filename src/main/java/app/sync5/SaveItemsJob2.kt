/*
 * Converts content previews into preview entities and saves the whole list through the local data
 * source in one call.
 */
package app.sync5

import app.theme4.ThemeContentPreviewEntity
import app.plan.toPlanType
import app.ads.state.ContentPreview

class SaveItemsJob2(
    private val repository: ContentRepositoryImpl2,
    private val items: List<ContentPreview>,
) {
    suspend fun run() {
        // The list position is passed to each entity, so the first preview is stored with 0, the
        // second with 1, and so on.
        val entities = items.mapIndexed { index, preview ->
            preview.toEntity(index)
        }
        repository.contentLocalDataSource.saveItems(entities)
    }

    /**
     * The arguments are positional, so their order must match the ThemeContentPreviewEntity
     * constructor.
     */
    private fun ContentPreview.toEntity(index: Int): ThemeContentPreviewEntity {
        val iconsCount = this.iconsCount
        val planType = premium.toPlanType()
        // Icon counts stay null when iconsCount is null; the third argument is always 0.
        return ThemeContentPreviewEntity(
            id.previewId.value,
            id.categoryId.value,
            0,
            planType,
            image.name,
            image.url,
            index,
            iconsCount?.matchedIcons,
            iconsCount?.universalIcons,
        )
    }
}
