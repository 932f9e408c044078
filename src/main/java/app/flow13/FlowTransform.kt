package app.flow13

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [flow] for the collecting call site [index] (one shared class serves many call
 * sites, told apart by their index). Values pass unchanged.
 */
class FlowTransform<T>(
    private val flow: Flow<T>,
    private val index: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
