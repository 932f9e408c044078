package app.content

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ads.state.ContentIconsCount
import app.content2.ContentDao2
import app.content2.WallpaperQueryCallable
import app.sync5.TypeAndLayoutUtils
import app.theme4.ThemeContentCategoryEntity
import app.theme4.ThemeContentPreviewEntity
import app.theme4.ThemeFullContent
import kotlinx.coroutines.flow.Flow

/**
 * The stored theme catalog: the content_category and content_preview tables of [dao], each
 * category read with its previews and the translation of its name.
 */
class ThemeContentLocalDataSource(private val dao: ContentDao2) {

    /** The categories in their stored order. */
    suspend fun getCategories(): List<ThemeFullContent> {
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(dao.database, true, CancellationSignal(), WallpaperQueryCallable(dao, allCategories(), 0))
            as List<ThemeFullContent>
    }

    /** The categories in their stored order, read again whenever a category, preview or translation changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeCategories(): Flow<List<ThemeFullContent>> =
        CoroutinesRoom.createFlow(dao.database, true, TABLES, WallpaperQueryCallable(dao, allCategories(), 5))
            as Flow<List<ThemeFullContent>>

    /** The category named [categoryId], read again on each change. */
    fun observeCategoryById(categoryId: String): Flow<ThemeFullContent> {
        val query = RoomSQLiteQuery.acquire("\n            SELECT * FROM content_category\n            WHERE name = ?\n        ", 1)
        query.bindString(1, categoryId)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(dao.database, true, TABLES, WallpaperQueryCallable(dao, query, 1))
            as Flow<ThemeFullContent>
    }

    /** One preview, read again whenever a preview changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeContentPreview(contentPreviewId: String, categoryId: String): Flow<ThemeContentPreviewEntity> =
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("content_preview"), WallpaperQueryCallable(dao, preview(contentPreviewId, categoryId), 2))
            as Flow<ThemeContentPreviewEntity>

    /** One preview; it must be stored. */
    suspend fun getPreview(contentPreviewId: String, categoryId: String): ThemeContentPreviewEntity =
        dao.getPreview(contentPreviewId, categoryId) as ThemeContentPreviewEntity

    /** The stored categories become exactly [categories]. */
    suspend fun saveCategories(categories: List<ThemeContentCategoryEntity>) {
        TypeAndLayoutUtils.replaceContentCategories(dao, categories)
    }

    /** The stored previews become exactly [previews]. */
    suspend fun saveItems(previews: List<ThemeContentPreviewEntity>) {
        TypeAndLayoutUtils.replaceContentPreviews(dao, previews)
    }

    /** Stores the icon counts of one stored preview. */
    suspend fun updateIconsCount(contentPreviewId: String, categoryId: String, icons: ContentIconsCount) {
        val stored = getPreview(contentPreviewId, categoryId)
        TypeAndLayoutUtils.updateContentPreviews(
            dao,
            listOf(stored.copy(matchedIconCount = icons.matchedIcons, universalIconCount = icons.universalIcons)),
        )
    }

    private fun allCategories() = RoomSQLiteQuery.acquire("\n        SELECT * FROM content_category\n        ORDER BY position\n         ", 0)

    private fun preview(contentPreviewId: String, categoryId: String): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire("\n            SELECT * FROM content_preview\n            WHERE id = ?\n            AND category = ?\n        ", 2)
        query.bindString(1, contentPreviewId)
        query.bindString(2, categoryId)
        return query
    }

    private companion object {
        val TABLES = arrayOf("content_preview", "localization_content", "content_category")
    }
}
