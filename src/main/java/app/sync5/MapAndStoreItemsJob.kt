/*
 * Turns each PeriodSettings item into an AvailableProduct, appends the results to the owner's
 * subscriptionListeners, and then publishes a snapshot of that whole list to premiumStatusState.
 */
package app.sync5

import billing.AvailableProduct
import billing.ProductType as Selection
import app.billing.product.InAppProduct
import app.billing.product.PeriodSettings
import app.billing.product.SubscriptionProduct
import app.billing.mapper.ProductPurchaseMapper as CursorUtil

class MapAndStoreItemsJob(
    private val owner: BillingRepository,
    private val items: List<PeriodSettings>,
) {
    suspend operator fun invoke() {
        owner.subscriptionListeners.addAll(
            items.map { item ->
                val productId = item.label()
                val planId = item.period().name.value
                // The kind follows the concrete item type.
                val kind = if (item is InAppProduct) {
                    Selection.INAPP
                } else if (item is SubscriptionProduct) {
                    Selection.SUBS
                } else {
                    // Any other subtype throws while map is still running, so addAll is never
                    // reached and none of the batch is added.
                    throw NoWhenBranchMatchedException()
                }
                AvailableProduct(productId, planId, kind, CursorUtil.toProductInfo(item))
            },
        )
        // toList publishes a copy, so later additions do not change the published value, and
        // products from earlier batches stay in it.
        owner.premiumStatusState.value = owner.subscriptionListeners.toList()
    }
}
