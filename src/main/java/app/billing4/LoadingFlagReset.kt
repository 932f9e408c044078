package app.billing4

class LoadingFlagReset(
    private val repository: BillingManager,
) {
    suspend fun run() {
        val args = arrayOf<Any>()
        d40.a_2.a(args)
        val state = repository.connectedState
        // Runs after the d40.a_2.a call, so connectedState always ends false.
        state.i(false)
    }
}
