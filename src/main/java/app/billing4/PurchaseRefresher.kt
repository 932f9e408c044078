package app.billing4

import com.android.billingclient.api.Purchase

class PurchaseRefresher(
    private val repository: BillingManager,
    private val productIds: List<Purchase>?,
) {
    /**
     * The callback clears connectedState through LoadingFlagReset whenever processPurchases invokes
     * it.
     */
    suspend fun run() {
        // The boolean parameter is left at its default value.
        repository.processPurchases(productIds) { LoadingFlagReset(repository).run() }
    }
}
