package app.sync5

import history.PurchaseHistory
import billing.Selection
import app.billing.product.InAppPurchase
import purchase.PurchaseRecord
import app.billing.product.SubscriptionPurchase

class SyncListWork(
    private val repository: BillingRepository,
    private val items: List<PurchaseRecord>
) {

    suspend fun sync() {
        repository.purchaseHistory
            .addAll(
                items.map {
                    PurchaseHistory(
                        it.productId, it.purchaseTime,
                        when (it.purchaseType) {
                            InAppPurchase -> Selection.ENABLED
                            SubscriptionPurchase -> Selection.DISABLED
                        }
                    )
                }
            )

        // Publishes a copied list of the whole history, earlier entries included, after the new
        // items are added.
        repository.historyState.publish(repository.purchaseHistory.toList())
    }
}
