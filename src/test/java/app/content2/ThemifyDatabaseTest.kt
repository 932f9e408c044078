/*
 * Each test opens a new in-memory ThemifyDatabase in open() and closes it in close(), so every
 * table starts empty. Writes go through TypeAndLayoutUtils helpers or DAO methods. Reads go
 * through the ItemSaveCall and ScreenCellLoader callables with plain SELECT statements, so the
 * asserted rows are exactly what the table holds.
 */
package app.content2

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.grid.model.CellType
import app.grid2.ScreenCellEntity
import app.launcher2.ItemSaveCall
import app.sync5.TypeAndLayoutUtils
import com.cyridex.themify.core.database.ThemifyDatabase
import content.ContentCohortEntity
import kotlinx.coroutines.runBlocking
import localization2.LocalizationContentEntity
import notification.badge.NotificationBadgeEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The content database: its schema opens, and the DAOs' replace and badge writes keep the tables right. */
@RunWith(RobolectricTestRunner::class)
class ThemifyDatabaseTest {

    /**
     * Assigned in open() before each test; using it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var database: ThemifyDatabase

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ThemifyDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    /**
     * Reads every content_cohort row by running the callable directly. The query is acquired with
     * zero bind arguments.
     */
    private fun cohorts(dao: ScreenCellDao): List<ContentCohortEntity> {
        @Suppress("UNCHECKED_CAST")
        return ItemSaveCall(3, dao, RoomSQLiteQuery.acquire("SELECT * FROM content_cohort", 0)).call()
            as List<ContentCohortEntity>
    }

    @Test
    fun replaceContentCohortsKeepsExactlyTheGivenRows() = runBlocking {
        val dao = database.getWidgetDao()
        TypeAndLayoutUtils.replaceContentCohorts(dao, listOf(ContentCohortEntity("a", 10.0), ContentCohortEntity("b", 20.0)))
        // After the first call the rows are a=10 and b=20. The second call with b=50 and c=50 must
        // leave exactly those two rows.
        TypeAndLayoutUtils.replaceContentCohorts(dao, listOf(ContentCohortEntity("b", 50.0), ContentCohortEntity("c", 50.0)))

        // "a" is gone, "b" is updated in place and "c" is new.
        assertEquals(
            listOf(ContentCohortEntity("b", 50.0), ContentCohortEntity("c", 50.0)),
            cohorts(dao).sortedBy { it.type },
        )
    }

    @Test
    fun replacedLocalizationIsWhatTheRelationLoaderReads() = runBlocking {
        TypeAndLayoutUtils.replaceLocalizationContent(
            database.getNotificationBadgeDao(),
            listOf(LocalizationContentEntity("cat_nature", "de", "Natur"), LocalizationContentEntity("cat_city", "de", "Stadt")),
        )
        // Keys are put in with null values; the loader fills in the keys it finds in the table.
        val map = androidx.collection.ArrayMap<String, LocalizationContentEntity>()
        map["cat_nature"] = null
        map["cat_missing"] = null
        database.getContentCategoryDao().loadLocalizations(map)

        assertEquals(LocalizationContentEntity("cat_nature", "de", "Natur"), map["cat_nature"])
        // A key with no stored localization keeps its null value.
        assertNull(map["cat_missing"])
    }

    @Test
    fun notificationBadgeCountGrowsThenTheBadgeIsRemoved() = runBlocking {
        // If the DAO is not a NotificationBadgeDao, the cast throws ClassCastException and the
        // test fails.
        val dao = database.getAdsImpressionDao() as NotificationBadgeDao
        val badge = NotificationBadgeEntity("com.example.mail", "com.example.mail.Main", "inbox", 1)
        // The badge carries a count of 1, and each write adds it to the stored count: 1, then 1 +
        // 1 = 2.
        TypeAndLayoutUtils.applyEntryUpdateWithDelta(dao, badge)
        TypeAndLayoutUtils.applyEntryUpdateWithDelta(dao, badge)

        assertEquals(2, (dao.findBadge("inbox", "com.example.mail") as NotificationBadgeEntity).count)

        // Afterwards the badge is no longer found for the same key and package.
        TypeAndLayoutUtils.blockProfileUpdate(dao, badge)
        assertNull(dao.findBadge("inbox", "com.example.mail"))
    }

    /**
     * Only id, activity and page vary; every other column is fixed, so a row's changes come down
     * to those three.
     */
    private fun cell(id: String, activity: String, page: Int) =
        ScreenCellEntity(id, activity, CellType.DESKTOP_APPLICATION, id, "", "", 1, 1, page, 0, 0, false)

    /**
     * Ordering by id keeps the list comparisons independent of insertion order.
     */
    private fun cells(dao: ThemeDaoImpl): List<ScreenCellEntity> {
        @Suppress("UNCHECKED_CAST")
        return ScreenCellLoader(dao, RoomSQLiteQuery.acquire("SELECT * FROM screen_cell ORDER BY id", 0), 0).call()
            as List<ScreenCellEntity>
    }

    @Test
    fun savedCellsAreUpsertedAndDeletedByIdAndActivity() = runBlocking {
        val dao = database.getAvailableWidgetDao() as ThemeDaoImpl
        dao.saveCells(listOf(cell("mail", "Main", 1), cell("maps", "Main", 1)))
        // "mail" is stored already, so it is updated (moved to page 2); "web" is new.
        dao.saveCells(listOf(cell("mail", "Main", 2), cell("web", "Main", 1)))
        // The result is mail on page 2, maps unchanged, and web added, in id order.
        assertEquals(listOf(cell("mail", "Main", 2), cell("maps", "Main", 1), cell("web", "Main", 1)), cells(dao))

        // Only cells matching both an id and an activity go.
        dao.deleteAll(listOf("mail", "maps"), listOf("Main", "Other"))
        assertEquals(listOf(cell("web", "Main", 1)), cells(dao))

        // clear() empties the table.
        dao.clear()
        assertEquals(emptyList<ScreenCellEntity>(), cells(dao))
    }
}
