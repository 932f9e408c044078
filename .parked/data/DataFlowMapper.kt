package data

import app.sync5.MappingCollector2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [upstream] values mapped by [MappingCollector2]'s case [kind] (for example 22 and 23: the
 * launcher grid's x and y span of the stored grid preferences).
 */
class DataFlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappingCollector2(collector, kind))
    }
}
