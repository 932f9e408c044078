/*
 * Asks the repository to synchronize purchases, suspending until syncPurchases returns.
 */
package app.billing4

class StartupRefresher(
    private val repository: BillingManager,
) {
    suspend fun run() {
        repository.syncPurchases()
    }
}
