package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch

/** A read-only view of [flow]: collectors see its values but cannot emit. */
class SharedFlowView<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow

/** The values of [flow]; an error it throws goes to [handler], which may emit a last value. */
class HandledFlow<T>(
    private val handler: suspend FlowCollector<T>.(Throwable) -> Unit,
    private val flow: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.catch(handler).collect(collector)
    }
}
