/*
 * Sets the repository's connectedState to false with a suspending emit.
 */
package app.billing4

class LoadingFlagClearer(
    private val repository: BillingManager,
) {
    suspend fun run() {
        val state = repository.connectedState
        state.emit(false)
    }
}
