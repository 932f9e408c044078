/*
 * Runs DeferredItemLambda for every item in its own async on the given dispatcher, then suspends
 * until all finish. Results keep item order, and any failure is rethrown.
 */
package adcount

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelDeferredAwaiter(
    private val items: Iterable<Any?>,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun CoroutineScope.awaitParallel(): List<Any?> {
        return items
            .map { item -> async(dispatcher, block = DeferredItemLambda(item, null)) }
            .awaitAll()
    }
}
