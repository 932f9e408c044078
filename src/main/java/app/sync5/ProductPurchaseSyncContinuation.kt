/*
 * Records a subscription purchase. For a known product id, it sets the product state to Premium,
 * then emits a success purchase mapped from the request on restoreChannel, then refreshes the
 * products, in that order.
 */
package app.sync5

import app.billing.mapper.ProductPurchaseMapper
import app.billing.product.SubscriptionProduct
import app.billing.session.Premium.INSTANCE as Premium
import app.config.ProductIds

class ProductPurchaseSyncContinuation(
    private val repository: BillingRepository,
    private val request: SubscriptionProduct,
) {
    suspend operator fun invoke() {
        val productId = request.id

        // Only known subscription products update the premium status
        if (productId !in ProductIds.subscriptionProductIds) {
            return
        }

        repository.updateProductState(Premium)
        val success = ProductPurchaseMapper.toSuccessPurchase(request)
        repository.restoreChannel.emit(success)
        repository.refreshProducts()
    }
}
