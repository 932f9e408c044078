package app.sync5

import app.sync5.NotificationLocalDataSource
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.content2.BadgeQueryTask
import app.content2.BadgeUpdateTask
import app.notification.BadgeId
import app.notification.FakeBadge
import app.notification.NotificationBadge
import app.notification.NotificationShowedPermissionDialog
import app.notification.PushNotificationImageUrl
import app.notification.PushNotificationToken
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import notification.badge.NotificationBadgeEntity

class ItemSourceHolder(
    val ioDispatcher: CoroutineDispatcher,
    val localDataSource: NotificationLocalDataSource,
) {
    /** The stored FCM token. */
    val tokenFlow: Flow<PushNotificationToken> =
        localDataSource.notificationPreferences.pushTokenFlow.map { PushNotificationToken(it) }

    /** The CDN URL of the push image [key] (a push's `notification_image`), null until the CDN meta is loaded. */
    suspend fun loadValue(key: String): PushNotificationImageUrl? =
        withContext(ioDispatcher) { LoadStringValueContinuation(this@ItemSourceHolder, key)() }

    suspend fun saveFcmToken(token: String) =
        withContext(ioDispatcher) { SaveStringJob(this@ItemSourceHolder, token).run() }

    suspend fun getNotificationShowedPermissionDialog(): NotificationShowedPermissionDialog =
        withContext(ioDispatcher) { ReadFlagJob(this@ItemSourceHolder).run() }

    /** Stores the user's answer to the notification permission request. */
    suspend fun updateFcmEnabledSetting(enabled: Boolean) =
        withContext(ioDispatcher) { UpdateEnabledSetting(this@ItemSourceHolder, enabled)() }

    /** True when any launcher icon has a notification badge. */
    suspend fun isActiveBadgeIconsExist(): Boolean = withContext(ioDispatcher) {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notification_badge", 0)
        val dao = localDataSource.dao
        (CoroutinesRoom.execute(dao.database, false, CancellationSignal(), BadgeQueryTask(dao, query, 3)) as List<*>).isNotEmpty()
    }

    /** The badge groups stored for [packageName]. */
    suspend fun queryBadges(packageName: String?): List<BadgeId> =
        withContext(ioDispatcher) { NotificationBadgeQuery(this@ItemSourceHolder, packageName).queryBadges() }

    /** Adds [badge], or counts one more notification on its stored badge. */
    suspend fun saveBadge(badge: NotificationBadge) =
        withContext(ioDispatcher) { InsertWidgetCoroutine(this@ItemSourceHolder, badge).run() }

    /** Removes the badge of [packageName]'s notification group [groupId]. */
    suspend fun deleteBadge(groupId: String, packageName: String) = withContext(ioDispatcher) {
        val dao = localDataSource.dao
        CoroutinesRoom.execute(dao.database, true, BadgeUpdateTask(dao, packageName, groupId, 1))
    }

    /** Removes every badge of [packageName]. */
    suspend fun deleteByPackageName(packageName: String) = withContext(ioDispatcher) {
        val dao = localDataSource.dao
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.deleteQuery.acquire()
            statement.bindString(1, packageName)
            dao.database.runInTransaction { statement.executeUpdateDelete() }
            dao.deleteQuery.release(statement)
        })
    }

    /** Removes every badge. */
    suspend fun clearCache() = withContext(ioDispatcher) { ClearCacheJob(this@ItemSourceHolder)() }

    /** Counts one more notification on the stored badge of [packageName]'s group [groupId]. */
    suspend fun save(groupId: String, packageName: String) = withContext(ioDispatcher) {
        val dao = localDataSource.dao
        CoroutinesRoom.execute(dao.database, true, BadgeUpdateTask(dao, packageName, groupId, 0))
    }

    /** Stores [badge] as it is (the debug menu's fake notification badge). */
    suspend fun saveFakeBadge(badge: FakeBadge) = withContext(ioDispatcher) {
        val entity = NotificationBadgeEntity(badge.packageName, badge.groupId, badge.notificationId, badge.number)
        TypeAndLayoutUtils.applyEntryUpdate(localDataSource.dao, entity)
    }
}
