package app.sync5

import app.widget3.JsonWrapperDto
import app.notification4.RemoteConfigDataMapper as NotificationParams
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted wrapper to its integer list and forwards it downstream; type selects the variant.
internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: NotificationParams,
    private val type: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Both branches emit the same result. Every value must be a JsonWrapperDto, or the cast
        // throws.
        when (type) {
            0 -> downstream.emit(mapper.getIntegerList((value as JsonWrapperDto).json))
            else -> downstream.emit(mapper.getIntegerList((value as JsonWrapperDto).json))
        }
    }
}
