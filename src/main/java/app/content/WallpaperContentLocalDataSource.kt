package app.content

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.content2.ContentDao
import app.content2.ContentLoader
import app.content2.LiveWallpaperPreviewDao
import app.content2.ThemeQueryCallable
import app.content2.WallpaperContentDaoImpl
import app.sync5.TypeAndLayoutUtils
import app.wallpaper.model.WallpaperCategoryEntity
import app.wallpaper.model.WallpaperFullContent
import app.wallpaper.model.WallpaperPreviewEntity
import app.wallpaper2.LiveWallpaperCategoryEntity
import app.wallpaper2.LiveWallpaperFullContent
import app.wallpaper2.LiveWallpaperPreviewEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The stored wallpaper catalogs: the still wallpapers in the wallpaper_content_* tables of
 * [stillDao] and the live ones in the live_wallpaper_content_* tables of [liveDao], each category
 * read with its previews and the translation of its name.
 */
class WallpaperContentLocalDataSource(stillDao: ContentDao, private val liveDao: LiveWallpaperPreviewDao) {

    private val stillDao = stillDao as WallpaperContentDaoImpl

    // Still wallpapers

    /** The still categories become exactly [categories]. */
    suspend fun saveWallpaperCategories(categories: List<WallpaperCategoryEntity>) {
        TypeAndLayoutUtils.replaceWallpaperCategories(stillDao, categories)
    }

    /** The still previews become exactly [previews]. */
    suspend fun insertAll(previews: List<WallpaperPreviewEntity>) {
        TypeAndLayoutUtils.replaceWallpaperPreviews(stillDao, previews)
    }

    /** One still preview; it must be stored. */
    suspend fun fetchPreview(contentPreviewId: String, categoryId: String): WallpaperPreviewEntity =
        CoroutinesRoom.execute(stillDao.database, false, CancellationSignal(), ContentLoader(stillDao, preview(STILL_PREVIEW, contentPreviewId, categoryId), 2))
            as WallpaperPreviewEntity

    /** The still categories in their stored order, read again on each change. */
    fun observeStillCategories(): Flow<List<WallpaperFullContent>> =
        flow(stillDao.database, STILL_TABLES, ContentLoader(stillDao, allCategories(STILL_CATEGORIES), 3))

    /** The still category named [categoryId], read again on each change. */
    fun observeStillCategory(categoryId: String): Flow<WallpaperFullContent> =
        flow(stillDao.database, STILL_TABLES, ContentLoader(stillDao, category(STILL_CATEGORIES, categoryId), 0))

    /** One still preview, read again on each change. */
    fun observeStillPreview(contentPreviewId: String, categoryId: String): Flow<WallpaperPreviewEntity> =
        flow(stillDao.database, arrayOf(STILL_PREVIEW), ContentLoader(stillDao, preview(STILL_PREVIEW, contentPreviewId, categoryId), 1))

    // Live wallpapers

    /** The live categories become exactly [categories]. */
    suspend fun saveCategories(categories: List<LiveWallpaperCategoryEntity>) {
        TypeAndLayoutUtils.replaceLiveWallpaperCategories(liveDao, categories)
    }

    /** The live previews become exactly [previews]. */
    suspend fun saveHistory(previews: List<LiveWallpaperPreviewEntity>) {
        TypeAndLayoutUtils.replaceLiveWallpaperPreviews(liveDao, previews)
    }

    /** One live preview; it must be stored. */
    suspend fun fetchDetails(contentPreviewId: String, categoryId: String): LiveWallpaperPreviewEntity =
        CoroutinesRoom.execute(liveDao.database, false, CancellationSignal(), ThemeQueryCallable(liveDao, preview(LIVE_PREVIEW, contentPreviewId, categoryId), 2))
            as LiveWallpaperPreviewEntity

    /** The live categories in their stored order, read again on each change. */
    fun observeLiveCategories(): Flow<List<LiveWallpaperFullContent>> =
        flow(liveDao.database, LIVE_TABLES, ThemeQueryCallable(liveDao, allCategories(LIVE_CATEGORIES), 3))

    /** The live category named [categoryId], read again on each change. */
    fun observeLiveCategory(categoryId: String): Flow<LiveWallpaperFullContent> =
        flow(liveDao.database, LIVE_TABLES, ThemeQueryCallable(liveDao, category(LIVE_CATEGORIES, categoryId), 0))

    /** One live preview, read again on each change. */
    fun observeLivePreview(contentPreviewId: String, categoryId: String): Flow<LiveWallpaperPreviewEntity> =
        flow(liveDao.database, arrayOf(LIVE_PREVIEW), ThemeQueryCallable(liveDao, preview(LIVE_PREVIEW, contentPreviewId, categoryId), 1))

    @Suppress("UNCHECKED_CAST")
    private fun <T> flow(database: RoomDatabase, tables: Array<String>, callable: Callable<*>): Flow<T> =
        CoroutinesRoom.createFlow(database, true, tables, callable) as Flow<T>

    private fun allCategories(table: String) = RoomSQLiteQuery.acquire("SELECT * FROM $table ORDER BY position", 0)

    private fun category(table: String, categoryId: String): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM $table WHERE name = ?", 1)
        query.bindString(1, categoryId)
        return query
    }

    private fun preview(table: String, contentPreviewId: String, categoryId: String): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM $table WHERE id = ? AND category = ?", 2)
        query.bindString(1, contentPreviewId)
        query.bindString(2, categoryId)
        return query
    }

    private companion object {
        const val STILL_CATEGORIES = "wallpaper_content_category"
        const val STILL_PREVIEW = "wallpaper_content_preview"
        const val LIVE_CATEGORIES = "live_wallpaper_content_category"
        const val LIVE_PREVIEW = "live_wallpaper_content_preview"
        val STILL_TABLES = arrayOf(STILL_PREVIEW, "localization_content", STILL_CATEGORIES)
        val LIVE_TABLES = arrayOf(LIVE_PREVIEW, "localization_content", LIVE_CATEGORIES)
    }
}
