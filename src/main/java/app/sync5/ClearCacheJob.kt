/*
 * Runs a DAO task inside a Room write transaction after casting the holder's DAO to
 * NotificationBadgeDao.
 */
package app.sync5

import app.content2.NotificationBadgeDao
import androidx.room.CoroutinesRoom
import app.transaction.DaoTask

class ClearCacheJob(
    private val owner: ItemSourceHolder,
) {
    suspend operator fun invoke() {
        val entity = owner.localDataSource.dao as NotificationBadgeDao
        CoroutinesRoom.execute(entity.database, true, DaoTask(entity, 2))
    }
}
