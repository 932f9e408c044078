/*
 * Stores each product-details entry in the repository's productDetailsMap under its ProductId,
 * then publishes all converted items in a single call.
 */
package app.billing4

import app.billing.product.ProductId
import app.debug.banner.FlowUtils
import app.navigation.ScreenHelpers
import billing3.v_2

class PurchaseListLoader(
    private val repository: BillingManager,
    private val purchases: List<v_2>,
) {
    fun run() {
        val list = ArrayList<Any>()
        for (productDetails in purchases) {
            val productId = productDetails.c
            // The ID is checked before it is wrapped and used as a key.
            ScreenHelpers.checkNotNullValue(productId)
            val key = ProductId(productId)
            repository.productDetailsMap[key] = productDetails
            list.add(FlowUtils.toProductItem(productDetails))
        }
        // An empty input still publishes an empty list.
        repository.publishProducts(list)
    }
}
