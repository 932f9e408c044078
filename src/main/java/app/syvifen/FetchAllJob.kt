/*
 * Launches one IndexedFetchJob per item as an async child of the caller's scope on the given
 * dispatcher and returns all resulting cells in input order.
 */
package app.syvifen

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchAllJob(
    private val items: Iterable<Any?>,
    private val dispatcher: CoroutineDispatcher,
    private val service: CellIconUpdater,
    private val languages: List<Any>
) {
    suspend fun fetchAll(scope: CoroutineScope): Any? {
        val list = ArrayList<Deferred<Any?>>(if (items is Collection<*>) items.size else 10)
        var i = 0
        for (o in items) {
            // The index is captured before incrementing, so the first item gets 0 and each job
            // holds its own copy.
            val index = i
            i += 1
            // The running index wrapped past Int.MAX_VALUE
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            // languages needs an entry at every item index, or that job throws.
            val indexedFetchJob = IndexedFetchJob(index, o, service, languages)
            val deferred = scope.async(dispatcher) { indexedFetchJob.fetch() }
            list.add(deferred)
        }
        return list.awaitAll()
    }
}
