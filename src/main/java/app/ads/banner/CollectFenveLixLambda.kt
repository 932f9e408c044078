/*
 * Builds a chain of flow wrappers over the held state value, ending in an event collector that
 * holds the shown and dismissed callbacks, and collects it as a suspending function of a coroutine
 * scope.
 */
package app.ads.banner

import app.ads.ui.ComposeHelpers
import app.ui.compose3.EventCollector
import app.debug.banner.FlowUtils
import adcount.IndexedFlowCollector
import app.analytics.queue.MappingFlow
import app.preferences.PreferenceKeys
import app.state.ComposeStateValue
import app.lambda.StateValueSupplier
import kotlinx.coroutines.CoroutineScope

internal class CollectFenveLixLambda(
    private val stateHolder: ComposeStateValue,
    private val fenveLixRepository: ComposeHelpers,
    private val onShown: Function0<*>,
    private val onDismissed: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val h = FlowUtils.transform(PreferenceKeys.asFlow(StateValueSupplier(stateHolder, 6)))
        val f0 = IndexedFlowCollector(h, 27)
        val g = MappingFlow(10, f0, fenveLixRepository)
        val i = EventCollector(onShown, fenveLixRepository, onDismissed, 1)
        // Suspends until the chained flow completes or the calling coroutine is cancelled; the
        // scope argument itself goes unused.
        g.collect(i)
    }
}
