package app.billing4

import billing3.n_2

class OkStatusNotifier(
    private val repository: BillingManager,
    private val state: n_2,
) {
    fun run() {
        // Only a zero in a counts as connected; any other value reports disconnected.
        val isOk = state.a == 0
        repository.setConnected(isOk)
    }
}
