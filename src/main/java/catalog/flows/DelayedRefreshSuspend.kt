package catalog.flows

class DelayedRefreshSuspend(
    private val refresh: Boolean,
    private val repository: y.f0_2,
    private val onDone: () -> Unit
) {
    /**
     * When refresh is false, neither the repository nor onDone is called.
     */
    suspend fun run() {
        if (refresh) {
            repository.g(0, 0)
            onDone()
        }
    }
}
