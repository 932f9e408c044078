/*
 * Collects values derived from pagerState with key 20, passes them through distinctFlow and
 * CollectAdapter with 28, and hands each one to onItem via FunctionCollector.
 */
package catalog.flows

import androidx.compose.runtime.State
import app.debug.banner.distinctFlow
import app.flow7.CollectAdapter
import app.flow7.FunctionCollector

class CollectPagedItemsSuspend(
    private val pagerState: State<*>,
    private val onItem: Function1<*, Unit>
) {
    suspend fun run() {
        CollectAdapter(distinctFlow(zm.b_2.Y(y.p_2(pagerState, 20))), 28).collect(FunctionCollector(onItem, 2))
    }
}
