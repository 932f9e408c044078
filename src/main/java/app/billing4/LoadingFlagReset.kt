package app.billing4

class LoadingFlagReset(
    private val repository: BillingManager,
) {
    suspend fun run() {
        val args = arrayOf<Any>()
        timber.log.Timber.d("", *args)
        val state = repository.connectedState
        // Runs after the log call, so connectedState always ends false.
        state.emit(false)
    }
}
