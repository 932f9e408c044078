package app.billing4

class PurchaseRefresher(
    private val repository: BillingManager,
    private val productIds: List<String>,
) {
    /**
     * The callback clears connectedState through LoadingFlagReset whenever refreshProducts invokes
     * it.
     */
    suspend fun run() {
        // The boolean parameter is left at its default value.
        repository.refreshProducts(productIds) { LoadingFlagReset(repository).run() }
    }
}
