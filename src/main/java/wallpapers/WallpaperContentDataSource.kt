package wallpapers

import request.ContentRequest

/** Source of the wallpaper content: categories, items and pages of content. */
interface WallpaperContentDataSource {
    /** The content page [request] asks for. */
    suspend fun loadContent(request: ContentRequest): Any?

    /** The wallpaper categories. */
    suspend fun loadCategories(): Any?

    /** The wallpaper items. */
    suspend fun loadItems(): Any?

    /** The content page after the one [request] asked for. */
    suspend fun loadNextContent(request: ContentRequest): Any?
}
