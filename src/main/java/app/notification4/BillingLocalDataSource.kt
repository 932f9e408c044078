package app.notification4

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.content2.ContentStatementHolder
import app.content2.SingleRowReader
import app.premium.PremiumStatusEntity

/**
 * The billing repository's local data source: the single premium_status row over its DAO. The first
 * commit keeps it as one role (kind 4) of the merged NotificationParams, whose other roles are other
 * classes; the billing repository observes and writes the row through [dao] itself.
 */
class BillingLocalDataSource(@JvmField val dao: ContentStatementHolder) {

    /** The stored premium status, or null while none was stored yet. */
    suspend fun getPremiumStatus(): PremiumStatusEntity? {
        // No ? placeholders in the SQL, so the query takes no arguments.
        val statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM premium_status\n    ", 0)
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SingleRowReader(dao, statement, 0))
    }
}
