package app.sync5

import kotlinx.coroutines.CoroutineScope

/**
 * True when no registered in-app listener uses the given name.
 */
class CheckNameAvailableContinuation(
    val repository: BillingRepository,
    val name: String
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Exact, case-sensitive match; with no listeners registered, every name is available.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        repository.inAppListeners.none { it.productId == name }
}
