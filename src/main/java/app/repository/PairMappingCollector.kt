/*
 * Adapts each combined content/config pair into an availability state by passing it to the
 * resolver and forwarding the result to the delegate.
 */
package app.repository

import app.ads7.Position
import app.positions.AvailabilityState
import kotlinx.coroutines.flow.FlowCollector
import paging.PageRangeResolver

class PairMappingCollector(
    val delegate: FlowCollector<AvailabilityState>,
    val mapper: PageRangeResolver,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { val p = value as Pair<*, *>; this.delegate.emit(this.mapper.resolvePageSelection(p as Pair<Number, List<Position>>)) }
}
