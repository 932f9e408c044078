package pagecache

import app.launcher.flow.EmitDispatcher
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
    val dispatcher = EmitDispatcher(14, cache, key)

    flow.collect(dispatcher)
}
