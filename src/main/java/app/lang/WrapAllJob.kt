/*
 * Starts one WrapValueJob per item as an async child of the caller's scope on the given dispatcher
 * and returns all results in input order.
 */
package app.lang

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class WrapAllJob(
    private val items: Iterable<Any?>,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun wrapAll(scope: CoroutineScope): Any? {
        // Capacity is the item count for a Collection, else 10.
        val list = ArrayList<Deferred<Any?>>(if (items is Collection<*>) items.size else 10)
        for (o in items) {
            val wrapValueJob = WrapValueJob(o)
            val deferred = scope.async(dispatcher) { wrapValueJob.wrap(this) }
            list.add(deferred)
        }
        return list.awaitAll()
    }
}
