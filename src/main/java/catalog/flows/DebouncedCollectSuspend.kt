/*
 * Collects values derived from pagerState with key 21 through distinctFlow and then debounceFlow
 * with 250L, handing each emitted value to onItem via FunctionCollector.
 */
package catalog.flows

import app.debug.banner.debounceFlow
import app.debug.banner.distinctFlow
import app.flow7.FunctionCollector
import androidx.compose.runtime.State

class DebouncedCollectSuspend(
    private val pagerState: State<*>,
    private val onItem: Function1<*, Unit>
) {
    suspend fun run() {
        debounceFlow(distinctFlow(zm.b_2.Y(y.p_2(pagerState, 21))), 250L).collect(FunctionCollector(onItem, 3))
    }
}
