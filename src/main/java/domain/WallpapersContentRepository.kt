package domain

import app.ads.state.Content
import app.ads.state.ContentPreview
import app.billing.session.Category
import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The still and live wallpaper catalogs: loaded from the CDN's Still.json and Live.json and kept in
 * the wallpaper_content_* and live_wallpaper_content_* tables. Previews are found by their id and
 * their category's id (its name).
 */
interface WallpapersContentRepository {

    // Still wallpapers

    /** The still wallpaper categories with their previews, from the CDN. */
    suspend fun loadWallpaperCategories(): Result<List<Content>>

    /** Stores [categories] as the still wallpaper categories, in this order. */
    suspend fun updateWallpapers(categories: List<Category>)

    /** Stores [previews] as the still wallpaper previews, in this order. */
    suspend fun fetchWallpapersByIds(previews: List<ContentPreview>)

    /** One stored still wallpaper preview. */
    suspend fun fetchWallpaperDetail(contentPreviewId: String, categoryId: String): ContentPreview

    /** The stored still wallpaper categories, re-emitted on each change. */
    fun observeWallpapers(): Flow<List<Content>>

    /** One stored still wallpaper category, re-emitted on each change. */
    fun observeWallpaperCategory(categoryId: String): Flow<Content>

    /** One stored still wallpaper preview, re-emitted on each change. */
    fun observeContentPreviewFor(contentPreviewId: String, categoryId: String): Flow<ContentPreview>

    // Live wallpapers

    /** The live wallpaper categories with their previews (and videos), from the CDN. */
    suspend fun loadWallpaperIds(): Result<List<Content>>

    /** Stores [categories] as the live wallpaper categories, in this order. */
    suspend fun removeWallpapers(categories: List<Category>)

    /** Stores [previews] as the live wallpaper previews, in this order. */
    suspend fun deleteWallpapers(previews: List<ContentPreview>)

    /** One stored live wallpaper preview, with its video. */
    suspend fun fetchWallpaperPage(contentPreviewId: String, categoryId: String): ContentPreview

    /** The stored live wallpaper categories, re-emitted on each change. */
    fun observeWallpaperList(): Flow<List<Content>>

    /** One stored live wallpaper category, re-emitted on each change. */
    fun observeWallpapersByCategory(categoryId: String): Flow<Content>

    /** One stored live wallpaper preview, re-emitted on each change. */
    fun observeContentPreview(contentPreviewId: String, categoryId: String): Flow<ContentPreview>
}
