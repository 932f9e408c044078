/*
 * Fills the repository's productDetailsMap with each entry keyed by ProductId and publishes the
 * converted items together once the loop ends.
 */
package app.billing4

import app.billing.product.ProductId
import app.debug.banner.FlowUtils
import app.navigation.ScreenHelpers
import billing3.v_2

class PurchaseMapLoader(
    private val repository: BillingManager,
    private val purchases: List<v_2>,
) {
    fun run() {
        val list = ArrayList<Any>()
        for (productDetails in purchases) {
            val productId = productDetails.c
            // The ID is verified before it becomes a map key.
            ScreenHelpers.checkNotNullValue(productId)
            val key = ProductId(productId)
            repository.productDetailsMap[key] = productDetails
            list.add(FlowUtils.toProductItem(productDetails))
        }
        // With no purchases, an empty list is published.
        repository.publishProducts(list)
    }
}
