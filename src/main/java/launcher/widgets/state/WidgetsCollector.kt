/*
 * Turns a Compose snapshot read into a flow and passes each new result to onWidgets. This
 * continues until the coroutine is cancelled.
 */
package launcher.widgets.state

import androidx.compose.runtime.snapshotFlow
import app.flow7.FunctionCollector
import kotlinx.coroutines.CoroutineScope
import observers.AdsController
import pages.PageStateHolder

class WidgetsCollector(
    val db: PageStateHolder,
    val onWidgets: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(AdsController(db, 1))
        flow.collect(FunctionCollector(onWidgets, 5))
    }
}
