package listeners

import app.ads.state.ContentPremium
import repository.ContentRepository

/**
 * The live wallpapers' counterpart of app.wallpaper.flow.ContentLoader: the premium type a stored
 * live wallpaper was published with.
 */
class FirebaseTokenListener(private val contentRepository: ContentRepository) {

    /** The premium state of live wallpaper [contentPreviewId] of category [categoryId]. */
    suspend operator fun invoke(contentPreviewId: String, categoryId: String): ContentPremium =
        contentRepository.fetchWallpaperPage(contentPreviewId, categoryId).premium

    /**
     * The use case itself: the catalog store reads it as a lazily provided instance (its sync
     * takes it on the main thread first); reading it loads nothing.
     */
    operator fun invoke(): FirebaseTokenListener = this
}
