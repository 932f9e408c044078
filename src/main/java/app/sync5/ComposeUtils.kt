package app.sync5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collect helpers of [FlowOpsDispatcher] (R8 had merged them into app.ui.compose3.ComposeUtils,
 * as collectMapped and collectValues there, whose other helpers stay out of the build).
 */
object ComposeUtils {

    /** Collects [flow] into [collector] through [MappingCollector2] case [index]. */
    @JvmStatic
    suspend fun collectWithIndex(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(MappingCollector2(collector, index))

    /** Collects [flow] into [collector] through [ValueMapper] branch [index] (25: keep screen on). */
    @JvmStatic
    suspend fun collectWithKey(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(ValueMapper(collector, index))
}
