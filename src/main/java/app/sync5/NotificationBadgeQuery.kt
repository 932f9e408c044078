/*
 * Runs a one-shot Room query for the notification_badge rows that match a package name and maps
 * each row's groupId to a BadgeId. The SQL is acquired and bound by hand, then executed through
 * CoroutinesRoom outside a transaction with a fresh cancellation signal.
 */
package app.sync5

import android.os.CancellationSignal
import app.content2.BadgeQueryTask
import app.content2.NotificationBadgeDao as NotificationBadgeDaoImpl
import app.notification.BadgeId
import notification.badge.NotificationBadgeEntity
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class NotificationBadgeQuery(
    private val fetcher: ItemSourceHolder,
    private val packageName: String?,
) {

    // Immediately returns the data without subscribing for updates.
    suspend fun queryBadges(): List<BadgeId> {
        val dao = fetcher.localDataSource.dao as NotificationBadgeDaoImpl
        val sql =
            """
            SELECT * FROM notification_badge
            WHERE package_name = ?
        """
        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query = sql)
        // A null package binds SQL NULL, and because "= NULL" never matches in SQL, that case
        // returns an empty list.
        if (packageName == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, packageName)
        }
        val signal = CancellationSignal()
        val entities: List<NotificationBadgeEntity> =
            CoroutinesRoom.execute(dao.database, false, signal, BadgeQueryTask(dao, query, 3)) as List<NotificationBadgeEntity>
        return entities.map { BadgeId(it.groupId) }
    }
}
