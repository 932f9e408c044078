/*
 * Picks a lifetime purchase from the purchase history and hands its product ID to the repository
 * as an in-app product.
 */
package app.billing4

import app.navigation.ScreenHelpers
import com.android.billingclient.api.PurchaseHistoryRecord

class LifetimePurchaseFilter(
    private val repository: BillingManager,
    private val purchaseRecords: List<PurchaseHistoryRecord>,
) {
    fun run() {
        val list = ArrayList<PurchaseHistoryRecord>()
        for (record in purchaseRecords) {
            val products = record.products
            // Only each record's first product is checked; a record with no products makes first()
            // throw NoSuchElementException.
            val first = products.first()
            if (first.startsWith("themify.android.sub.lifetime_")) {
                list.add(record)
            }
        }
        val sorted = list.sortedWith(v1.l_2(4))
        sorted.joinToString()
        val args = arrayOf<Any>()
        timber.log.Timber.d("", *args)
        // When no record matches, the repository is not called at all.
        if (sorted.isNotEmpty()) {
            val products = sorted.first().products
            val productId = products.first()
            ScreenHelpers.checkNotNullValue(productId)
            timber.log.Timber.d("")
            // The first record after sorting decides which product ID is passed.
            repository.runWhenReady(productId, "inapp", v1.a_2(repository, 17))
        }
    }
}
