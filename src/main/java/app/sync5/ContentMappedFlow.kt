package app.sync5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value mapped by case [index] of [MappingCollector2] (stored content to its model). */
internal class ContentMappedFlow<T>(private val upstream: Flow<*>, private val index: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(MappingCollector2(collector, index))
    }
}
