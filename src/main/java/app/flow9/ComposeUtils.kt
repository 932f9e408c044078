package app.flow9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collect helper of [IndexedFlow] (R8 had merged it into app.ui.compose3.ComposeUtils, whose
 * other helpers stay out of the build).
 */
object ComposeUtils {
    @JvmStatic
    suspend fun collectWithFilter(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(IndexedFlowMapper(collector, index))
}
