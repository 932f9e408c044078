/*
 * Starts one async task per item on the given dispatcher within the caller's scope, each running
 * an AwaitItemRunnable, then suspends until all finish and returns their results in item order.
 */
package app.notification2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LaunchAllJob(
    val items: Iterable<Any?>,
    val context: CoroutineDispatcher,
) {
    suspend fun run(scope: CoroutineScope): List<Any?> {
        val it =
            items.map {
                scope.async(
                    context,
                    block = AwaitItemRunnable(it)
                )
            }
        return it.awaitAll()
    }
}
