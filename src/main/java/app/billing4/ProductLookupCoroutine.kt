package app.billing4

import app.billing.product.ProductId
import com.android.billingclient.api.ProductDetails as v_2
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams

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

        val prod = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
        val listOfProducts = listOf(prod)
        val params = QueryProductDetailsParams.newBuilder().apply {
            setProductList(listOfProducts)
        }
        val queryParams = params.build()

        // On a cache miss, the result reaches the callback only through this listener.
        // The first product found is kept in the map and handed to the callback.
        val listener = ProductDetailsResponseListener { _, productDetailsList ->
            productDetailsList.firstOrNull()?.let {
                billingManager.productDetailsMap[key] = it
                callback(it)
            }
        }
        billingManager.billingClient.queryProductDetailsAsync(queryParams, listener)
    }
}
