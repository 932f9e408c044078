/*
 * Turns Play Billing callbacks into one awaitable value: a single instance implements four
 * response listeners, and whichever one fires wraps its BillingResult and list in a result class
 * and completes the shared deferred, which the caller then awaits and casts according to the call
 * it made.
 */
package billing3

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CompletableDeferred

class DeferredBillingListener(
    deferred: CompletableDeferred<Any>,
) : PurchasesResponseListener,
    AcknowledgePurchaseResponseListener,
    ProductDetailsResponseListener,
    PurchaseHistoryResponseListener {
    /**
     * Holds the outcome of whichever callback runs; complete takes effect only once, so later
     * callbacks on the same instance are dropped.
     */
    private val deferredProductDetailsList: CompletableDeferred<Any> = deferred

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>,
    ) {
        deferredProductDetailsList.complete(PurchasesResult(billingResult, purchases))
    }

    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
    ) {
        deferredProductDetailsList.complete(PurchaseHistoryResult(billingResult, purchaseHistoryRecordList))
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Acknowledgement has no list, so the bare BillingResult completes the deferred.
        deferredProductDetailsList.complete(billingResult)
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>,
    ) {
        deferredProductDetailsList.complete(ProductDetailsResult(billingResult, productDetailsList))
    }
}
