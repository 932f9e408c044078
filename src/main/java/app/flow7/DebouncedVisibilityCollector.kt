/*
 * Watches a Compose State and hands its value to onVisible. Repeated equal values are dropped
 * first, then a value passes only after 250 ms without a change. collect suspends the caller while
 * the flow is collected.
 */
package app.flow7

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class DebouncedVisibilityCollector(
    private val lazyListState: State<Any?>,
    private val onVisible: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        snapshotFlow { lazyListState.value }
            .distinctUntilChanged()
            .debounce(250L)
            .collect(FunctionCollector(onVisible, 0))
    }
}
