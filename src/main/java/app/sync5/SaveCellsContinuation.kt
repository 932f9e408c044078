/*
 * Converts content previews into preview entities and saves them all through saveHistory in one
 * call. Each entity keeps the preview and category ids, the premium flag as a plan type, and the
 * image and video names and URLs.
 */
package app.sync5

import app.ads.state.ContentPreview
import app.plan.toPlanType
import app.wallpaper2.LiveWallpaperPreviewEntity as WallpaperPreviewEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Maps the previews to entities, using each preview's list position as index, and saves them.
 */
class SaveCellsContinuation(
    val repository: ContentRepositoryImpl,
    val previews: List<ContentPreview>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entities = previews.mapIndexed { index, preview ->
            val id = preview.id
            val image = preview.image
            val video = preview.video
            // A preview without video stores empty strings for both the video name and the URL.
            // The third argument is always 0, and the first preview gets index 0.
            WallpaperPreviewEntity(
                id.previewId.value,
                id.categoryId.value,
                0,
                preview.premium.toPlanType(),
                image.name,
                image.url,
                video?.name ?: "",
                video?.url ?: "",
                index
            )
        }
        repository.contentLocalDataSource.saveHistory(entities)
    }
}
