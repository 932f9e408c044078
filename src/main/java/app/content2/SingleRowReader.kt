/*
 * Runs a prepared Room query and maps at most its first row to a PremiumStatusEntity, returning
 * null for an empty result. The kind decides who frees the statement: kind 0 releases it after
 * every read, kind 1 leaves it to finalize, and any other kind releases it in neither place.
 */
package app.content2

import android.database.Cursor
import app.premium.PremiumStatus
import app.premium.PremiumStatusEntity
import app.session.SubscriptionNavigator
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomSQLiteQuery

class SingleRowReader(
    val owner: ContentStatementHolder,
    val statement: RoomSQLiteQuery,
    val kind: Int
) : Callable<PremiumStatusEntity?> {
    override fun call(): PremiumStatusEntity? = readRow()

    fun readRow(): PremiumStatusEntity? {
        val cursor: Cursor = SubscriptionNavigator.query(owner.database, statement, false)
        try {
            // Resolving all three columns before moving the cursor makes a missing column throw
            // even when the result is empty.
            val useCursor = getColumnIndexOrThrow(cursor, "id")
            val statusCursor = getColumnIndexOrThrow(cursor, "status")
            val timestampCursor = getColumnIndexOrThrow(cursor, "timestamp")
            if (cursor.moveToFirst()) {
                val idValue = if (cursor.isNull(useCursor)) null else cursor.getString(useCursor)
                val statusText = if (cursor.isNull(statusCursor)) null else cursor.getString(statusCursor)
                // A null status fails at the !! first, and text naming no PremiumStatus constant
                // makes valueOf throw.
                val statusValue = PremiumStatus.valueOf(statusText!!)
                val timestampValue = cursor.getLong(timestampCursor)
                return PremiumStatusEntity(idValue!!, statusValue, timestampValue)
            }
            return null
        } finally {
            cursor.close()
            if (kind == 0) {
                statement.release()
            }
        }
    }

    // Readers of kind 1 release their statement only when collected.
    protected fun finalize() {
        if (kind == 1) {
            statement.release()
        }
    }
}
