/*
 * Publishes false to the repository's connectedState through a suspending emit call.
 */
package app.billing4

class FlagResetter(
    private val repository: BillingManager,
) {
    suspend fun run() {
        val state = repository.connectedState
        state.emit(false)
    }
}
