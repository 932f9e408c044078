package app.launcher2

import ads.impression.AdsImpressionEntity
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.content2.BadgeDao
import app.content2.ScreenCellBatchDao
import app.content2.ScreenCellDao
import app.content2.ThemeDaoImpl
import app.content2.UnblockedCategory
import app.content2.UnblockedContentDao
import app.grid2.ScreenCellEntity
import content.ContentCohortEntity
import data.unblocked.UnblockedContentByAdsEntity
import widget2.WidgetOnScreenDataEntity
import java.util.concurrent.Callable

/**
 * One DAO call of ThemifyDatabase, run by Room's coroutine helpers; [kind] selects it:
 * 1 inserts an ads impression ([BadgeDao]), 3 reads content_cohort ([ScreenCellDao]), 6 saves a
 * screen cell ([ThemeDaoImpl]), 8 reads unblocked_content_by_ads ([UnblockedContentDao]) and
 * 9 saves a widget's on-screen data ([ScreenCellBatchDao]). [argument] is the entity to write or
 * the query to read with.
 *
 * A save inserts the row and updates it when its key is stored already. The query of kind 3 is
 * released once read; that of kind 8 is re-run by a flow and released only when this is collected.
 */
class ItemSaveCall(
    private val kind: Int,
    private val dao: Any,
    private val argument: Any,
) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        1 -> {
            val badgeDao = dao as BadgeDao
            badgeDao.database.beginTransaction()
            try {
                badgeDao.insertAdapter.insert(argument as AdsImpressionEntity)
                badgeDao.database.setTransactionSuccessful()
            } finally {
                badgeDao.database.endTransaction()
            }
            Unit
        }
        3 -> {
            val statement = argument as RoomSQLiteQuery
            val cursor = query((dao as ScreenCellDao).database, statement, false, null)
            try {
                val type = getColumnIndexOrThrow(cursor, "type")
                val percent = getColumnIndexOrThrow(cursor, "percent")
                val cohorts = ArrayList<ContentCohortEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    cohorts.add(ContentCohortEntity(cursor.getString(type), cursor.getDouble(percent)))
                }
                cohorts
            } finally {
                cursor.close()
                statement.release()
            }
        }
        6 -> {
            val cellDao = dao as ThemeDaoImpl
            save(cellDao.database, { cellDao.insertAdapter.insertAndReturnId(it) }, { cellDao.updateAdapter.handle(it) },
                argument as ScreenCellEntity)
        }
        8 -> {
            val cursor = query((dao as UnblockedContentDao).database, argument as RoomSQLiteQuery, false, null)
            try {
                val previewId = getColumnIndexOrThrow(cursor, "preview_id")
                val categoryName = getColumnIndexOrThrow(cursor, "category_name")
                val placementId = getColumnIndexOrThrow(cursor, "placement_id")
                val rows = ArrayList<UnblockedContentByAdsEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(
                        UnblockedContentByAdsEntity(
                            cursor.getString(previewId),
                            cursor.getString(categoryName),
                            UnblockedCategory.valueOf(cursor.getString(placementId)),
                        )
                    )
                }
                rows
            } finally {
                cursor.close()
            }
        }
        else -> {
            val widgetDao = dao as ScreenCellBatchDao
            save(widgetDao.database, { widgetDao.insertAdapter.insertAndReturnId(it) }, { widgetDao.updateAdapter.handle(it) },
                argument as WidgetOnScreenDataEntity)
        }
    }

    private fun save(
        database: androidx.room.RoomDatabase,
        insert: (Any) -> Long,
        update: (Any) -> Int,
        entity: Any,
    ) {
        database.beginTransaction()
        try {
            if (insert(entity) == -1L) {
                update(entity)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    protected fun finalize() {
        if (kind == 8) {
            (argument as RoomSQLiteQuery).release()
        }
    }
}
