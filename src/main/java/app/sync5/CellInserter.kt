/*
 * Turns content previews into wallpaper preview entities and stores them all with one insertAll
 * call on the local data source.
 */
package app.sync5

import app.ads.state.ContentPreview
import app.wallpaper.model.WallpaperPreviewEntity
import app.plan.toPlanType

internal class CellInserter(private val repository: ContentRepositoryImpl, private val cells: List<ContentPreview>) {
    suspend fun run() {
        with(repository.contentLocalDataSource) {
            insertAll(
                cells.mapIndexed { index, contentPreview ->
                    with(contentPreview) {
                        // The list index is stored as the last field, so the given order is kept;
                        // the third field is always 0, and premium passes through toPlanType.
                        WallpaperPreviewEntity(id.previewId.value, id.categoryId.value, 0, premium.run { toPlanType() }, image.name, image.url, index)
                    }
                },
            )
        }
    }
}
