package app.transaction

import app.content2.NotificationBadgeDao
import java.util.concurrent.Callable

/**
 * A write of the notification badge DAO run in one transaction; [kind] 2 (the only one the code
 * uses) deletes every badge.
 */
class DaoTask(private val dao: NotificationBadgeDao, private val kind: Int) : Callable<Unit> {

    override fun call() {
        val pool = dao.updateQuery
        val statement = pool.acquire()
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            pool.release(statement)
        }
    }
}
