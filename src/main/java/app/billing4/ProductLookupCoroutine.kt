package app.billing4

import app.billing.product.ProductId
import kotlin.jvm.internal.p_2
import billing3.e0_2
import billing3.v_2
import app.notification4.n_2

class ProductLookupCoroutine(
    private val billingManager: BillingManager,
    private val productId: String,
    private val callback: (v_2) -> Unit,
    private val productType: String
) {

    fun run() {
        val  key = ProductId(productId)
        val value = billingManager.productDetailsMap[key]
        // A cached entry answers at once, without a query.
        if (value != null) {
            callback(value)
            return
        }

        val prod = p_2.s(productId, productType)
        val listOfProducts = listOf(prod)
        val params = n_2(null).apply {
            I(listOfProducts)
        }
        val queryParams = e0_2(params)

        // On a cache miss, the result reaches the callback only through this listener.
        val listener = RemoteConfigFlow(billingManager, productId, callback, 0)
        billingManager.billingClient.d(queryParams, listener)
    }
}
