package app.sync5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import java.text.BreakIterator
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.content2.BadgeUpdateTask
import app.content2.BadgeWriteTask
import app.content2.CohortCallable
import app.content2.ContentCategoryTask
import app.content2.ContentCategoryWriter
import app.content2.ContentDao
import app.content2.ContentDao2
import app.content2.LiveWallpaperPreviewDao
import app.content2.LocalizationDao
import app.content2.LocalizationTask
import app.content2.NotificationBadgeDao
import app.content2.ScreenCellDao
import app.content2.WallpaperContentDaoImpl
import app.content2.WallpaperDeleteCallable
import app.theme4.ThemeContentCategoryEntity
import app.theme4.ThemeContentPreviewEntity
import app.wallpaper.model.WallpaperCategoryEntity
import app.wallpaper.model.WallpaperPreviewEntity
import app.wallpaper2.LiveWallpaperCategoryEntity
import app.wallpaper2.LiveWallpaperPreviewEntity
import content.ContentCohortEntity
import localization2.LocalizationContentEntity
import notification.badge.NotificationBadgeEntity
import java.util.concurrent.Callable

/**
 * Static helpers the decompiled code calls with explicit arguments: character breaks of a text
 * and the composition-local provider in its compiled form.
 */
object TypeAndLayoutUtils {

    /** The first character break after [offset] in [text] (a grapheme may span several chars). */
    @JvmStatic
    fun nextBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }

    /** The last character break before [offset] in [text]. */
    @JvmStatic
    fun previousBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.preceding(offset)
    }

    /**
     * CompositionLocalProvider(value, content) as compiled: provides [value] to [content], which
     * is invoked with the composer and the change bits of its own parameter.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun provideLocal(
        value: ProvidedValue<*>,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startProvider(value)
        content(composer, (changed shr 3) and 14)
        composer.endProvider()
    }

    // The @Transaction bodies of the content DAOs: a replace makes a table hold exactly the given
    // rows (stored rows whose key is missing from them are deleted, the others inserted, or
    // updated when their key is stored already).

    @JvmStatic
    suspend fun replaceContentCohorts(dao: ScreenCellDao, cohorts: List<ContentCohortEntity>) =
        replaceRows(dao.database, "content_cohort", "type", cohorts, { it.type },
            { CohortCallable(dao, it, 2) }, { CohortCallable(dao, it, 0) }, { CohortCallable(dao, it, 1) })

    @JvmStatic
    suspend fun replaceLocalizationContent(dao: LocalizationDao, content: List<LocalizationContentEntity>) =
        replaceRows(dao.database, "localization_content", "key", content, { it.key },
            { LocalizationTask(dao, it, 2) }, { LocalizationTask(dao, it, 0) }, { LocalizationTask(dao, it, 1) })

    @JvmStatic
    suspend fun replaceContentCategories(dao: ContentDao2, categories: List<ThemeContentCategoryEntity>) =
        replaceRows(dao.database, "content_category", "name", categories, { it.name },
            { ContentCategoryTask(dao, it, 0) }, { ContentCategoryTask(dao, it, 1) }, { ContentCategoryTask(dao, it, 3) })

    @JvmStatic
    suspend fun replaceContentPreviews(dao: ContentDao2, previews: List<ThemeContentPreviewEntity>) =
        replacePreviews(dao.database, "content_preview", previews, { it.id }, { it.category },
            { ContentCategoryTask(dao, it, 2) }, { ContentCategoryTask(dao, it, 4) })

    @JvmStatic
    suspend fun replaceWallpaperCategories(dao: ContentDao, categories: List<WallpaperCategoryEntity>) {
        dao as WallpaperContentDaoImpl
        replaceRows(dao.database, "wallpaper_content_category", "name", categories, { it.name },
            { ContentCategoryWriter(dao, it, 0) }, { ContentCategoryWriter(dao, it, 1) }, { ContentCategoryWriter(dao, it, 3) })
    }

    @JvmStatic
    suspend fun replaceWallpaperPreviews(dao: ContentDao, previews: List<WallpaperPreviewEntity>) {
        dao as WallpaperContentDaoImpl
        replacePreviews(dao.database, "wallpaper_content_preview", previews, { it.id }, { it.category },
            { ContentCategoryWriter(dao, it, 2) }, { ContentCategoryWriter(dao, it, 4) })
    }

    @JvmStatic
    suspend fun replaceLiveWallpaperCategories(dao: LiveWallpaperPreviewDao, categories: List<LiveWallpaperCategoryEntity>) =
        replaceRows(dao.database, "live_wallpaper_content_category", "name", categories, { it.name },
            { WallpaperDeleteCallable(dao, it, 0) }, { WallpaperDeleteCallable(dao, it, 1) }, { WallpaperDeleteCallable(dao, it, 3) })

    @JvmStatic
    suspend fun replaceLiveWallpaperPreviews(dao: LiveWallpaperPreviewDao, previews: List<LiveWallpaperPreviewEntity>) =
        replacePreviews(dao.database, "live_wallpaper_content_preview", previews, { it.id }, { it.category },
            { WallpaperDeleteCallable(dao, it, 2) }, { WallpaperDeleteCallable(dao, it, 4) })

    /** Writes [previews] over the stored content previews with the same id and category. */
    @JvmStatic
    suspend fun updateContentPreviews(dao: ContentDao2, previews: List<ThemeContentPreviewEntity>) {
        CoroutinesRoom.execute(dao.database, true, ContentCategoryTask(dao, previews, 4))
    }

    /** Stores one more notification of [badge]'s app and group: a new row, or the count raised by one. */
    @JvmStatic
    suspend fun applyEntryUpdateWithDelta(dao: NotificationBadgeDao, badge: NotificationBadgeEntity) {
        dao.database.withTransaction {
            if (findBadge(dao, badge) == null) {
                CoroutinesRoom.execute(dao.database, true, BadgeWriteTask(dao, badge, 0))
            } else {
                CoroutinesRoom.execute(dao.database, true, BadgeUpdateTask(dao, badge.packageName, badge.groupId, 0))
            }
        }
    }

    /** Stores [badge] as it is: inserted, or written over the stored row of its app, group and entry. */
    @JvmStatic
    suspend fun applyEntryUpdate(dao: NotificationBadgeDao, badge: NotificationBadgeEntity) {
        dao.database.withTransaction {
            if (CoroutinesRoom.execute(dao.database, true, BadgeWriteTask(dao, badge, 0)) == -1L) {
                CoroutinesRoom.execute(dao.database, true, BadgeWriteTask(dao, badge, 1))
            }
        }
    }

    /** Removes the badge of [badge]'s app and group. */
    @JvmStatic
    suspend fun blockProfileUpdate(dao: NotificationBadgeDao, badge: NotificationBadgeEntity) {
        CoroutinesRoom.execute(dao.database, true, BadgeUpdateTask(dao, badge.packageName, badge.groupId, 1))
    }

    private suspend fun findBadge(dao: NotificationBadgeDao, badge: NotificationBadgeEntity): Any? =
        dao.findBadge(badge.groupId, badge.packageName)

    /**
     * Deletes the rows of [table] whose key ([keyColumn]; [key] of a row) is not among [rows], then
     * inserts [rows] and updates those whose key is stored already.
     */
    private suspend fun <T> replaceRows(
        db: RoomDatabase,
        table: String,
        keyColumn: String,
        rows: List<T>,
        key: (T) -> String,
        delete: (List<String>) -> Callable<*>,
        insert: (List<T>) -> Callable<*>,
        update: (List<T>) -> Callable<*>,
    ) = db.withTransaction {
        val keep = rows.mapTo(HashSet(), key)
        val stale = storedKeys(db, table, keyColumn).map { it[0] }.filter { it !in keep }
        if (stale.isNotEmpty()) {
            CoroutinesRoom.execute(db, true, delete(stale))
        }
        upsert(db, rows, insert, update)
    }

    /** [replaceRows] for preview tables, keyed by id and category. */
    private suspend fun <T> replacePreviews(
        db: RoomDatabase,
        table: String,
        rows: List<T>,
        id: (T) -> String,
        category: (T) -> String,
        insert: (List<T>) -> Callable<*>,
        update: (List<T>) -> Callable<*>,
    ) = db.withTransaction {
        val keep = rows.mapTo(HashSet()) { listOf(id(it), category(it)) }
        db.compileStatement("DELETE FROM `$table` WHERE `id` = ? AND `category` = ?").use { statement ->
            for ((staleId, staleCategory) in storedKeys(db, table, "id", "category").filter { it !in keep }) {
                statement.bindString(1, staleId)
                statement.bindString(2, staleCategory)
                statement.executeUpdateDelete()
                statement.clearBindings()
            }
        }
        upsert(db, rows, insert, update)
    }

    private suspend fun <T> upsert(
        db: RoomDatabase,
        rows: List<T>,
        insert: (List<T>) -> Callable<*>,
        update: (List<T>) -> Callable<*>,
    ) {
        if (rows.isEmpty()) return
        val rowIds = CoroutinesRoom.execute(db, true, insert(rows)) as List<*>
        val stored = rows.filterIndexed { index, _ -> rowIds[index] == -1L }
        if (stored.isNotEmpty()) {
            CoroutinesRoom.execute(db, true, update(stored))
        }
    }

    /** The values of [keyColumns] in every row of [table]. */
    private fun storedKeys(db: RoomDatabase, table: String, vararg keyColumns: String): List<List<String>> =
        db.query("SELECT ${keyColumns.joinToString { "`$it`" }} FROM `$table`", null).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(keyColumns.indices.map { cursor.getString(it) })
                }
            }
        }
}
