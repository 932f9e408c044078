/*
 * Syncs purchases first, then emits false to connectedState only after the sync returns.
 */
package app.billing4

class SuspendAndClearFlag(
    private val repository: BillingManager,
) {
    suspend fun run() {
        repository.syncPurchases()
        val state = repository.connectedState
        state.emit(false)
    }
}
