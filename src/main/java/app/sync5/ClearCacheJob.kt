package app.sync5

import app.content2.NotificationBadgeDao
import app.launcher2.executeInTransaction
import app.transaction.DaoTask

class ClearCacheJob(
    private val owner: ItemSourceHolder,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the data source's dao is a NotificationBadgeDao.
        val entity = owner.localDataSource.dao as NotificationBadgeDao
        executeInTransaction(entity.database, DaoTask(entity, 2))
    }
}
