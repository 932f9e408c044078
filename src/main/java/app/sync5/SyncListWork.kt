/*
 * Converts purchase records to purchase history entries, appends them to the repository's
 * inAppListeners and then republishes the whole collection through productStatusState.
 */
package app.sync5

import history.PurchaseHistory
import billing.ProductType as Selection
import app.billing.product.InAppPurchase
import purchase.PurchaseRecord
import app.billing.product.SubscriptionPurchase

class SyncListWork(
    private val repository: BillingRepository,
    private val items: List<PurchaseRecord>
) {

    suspend fun sync() {
        repository.inAppListeners
            .addAll(
                items.map {
                    // A record typed InAppPurchase becomes INAPP; every other type,
                    // SubscriptionPurchase included, becomes SUBS.
                    PurchaseHistory(
                        it.productId.value, it.purchaseTime.value,
                        when (it.type) {
                            is InAppPurchase -> Selection.INAPP
                            else -> Selection.SUBS
                        }
                    )
                }
            )

        // toList publishes a copy, so later additions do not alter it; an empty items list still
        // republishes the current contents.
        repository.productStatusState.value = repository.inAppListeners.toList()
    }
}
