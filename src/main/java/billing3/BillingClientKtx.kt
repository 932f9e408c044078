package billing3

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspending forms of the Play Billing queries (as billing-ktx names them), each awaiting its
 * callback through a [DeferredBillingListener].
 */

/** The purchase history of the product type in [params]. */
@Suppress("DEPRECATION")
suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val deferred = CompletableDeferred<Any>()
    queryPurchaseHistoryAsync(params, DeferredBillingListener(deferred))
    return deferred.await() as PurchaseHistoryResult
}

/** The owned purchases of the product type in [params]. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val deferred = CompletableDeferred<Any>()
    queryPurchasesAsync(params, DeferredBillingListener(deferred))
    return deferred.await() as PurchasesResult
}
