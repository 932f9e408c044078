/*
 * Handles a purchased product: for ids in the subscription list it syncs purchases with
 * Qonversion, sets the product state to Premium, emits a success purchase event and schedules a
 * refresh. Any other id does nothing.
 */
package app.sync5

import com.qonversion.android.sdk.Qonversion
import app.billing.product.SubscriptionProduct
import app.billing.purchase.toSuccessPurchase
import app.config.ProductIds
import app.billing.session.Premium.INSTANCE as Premium

class PurchaseSyncJob(
    private val repository: BillingRepository,
    private val purchase: SubscriptionProduct,
) {

    suspend fun run() {
        val productId = purchase.id
        if (ProductIds.subscriptionProductIds.contains(productId)) {
            with(repository.qonversionAnalytics) {
                Qonversion.sharedInstance.syncPurchases()
            }
            repository.updateProductState(Premium)
            repository.refreshChannel.emit(purchase.toSuccessPurchase())
            repository.scheduleRefresh()
        }
    }
}
