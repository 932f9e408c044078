package pagecache

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine block that collects [flow] into a collector bound to [cache] and [key].
 */
internal fun <T> CacheFlowCollector(
    flow: Flow<T>,
    cache: ScopedPageCache,
    key: String,
): suspend CoroutineScope.() -> Unit = {
    val dispatcher: FlowCollector<Any?> = PageStateCollector(cache, key)

    flow.collect(dispatcher)
}
