/*
 * Makes sure a premium status row exists. When the local data source returns none, it builds an
 * UNDEFINED entity stamped with the current time and inserts it through Room inside a transaction
 * on the DAO's database.
 */
package app.sync5

import app.content2.ContentCategoryDeleter
import app.content2.ContentStatementHolder as PremiumStatusDaoImpl
import androidx.room.CoroutinesRoom
import app.premium.PremiumStatus
import app.premium.PremiumStatusEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Inserts an UNDEFINED premium status record when none is stored yet.
 */
class EnsureRecordContinuation(
    val repository: BillingRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.billingLocalDataSource.getPremiumStatus() == null) {
            val billingLocalDataSource = repository.billingLocalDataSource
            // The timestamp is wall-clock milliseconds taken at insert time.
            val premiumStatusEntity = PremiumStatusEntity(PremiumStatus.UNDEFINED, System.currentTimeMillis())
            val dao = billingLocalDataSource.dao as PremiumStatusDaoImpl
            CoroutinesRoom.execute(dao.database, true, ContentCategoryDeleter(dao, premiumStatusEntity, 0))
        }
    }
}
