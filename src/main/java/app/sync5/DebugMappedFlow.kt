package app.sync5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A debug setting's stored value in its domain form, converted by [ValueMapper]'s [branch]
 * (2 purchase consume mode, 3 CDN type, 4 server, 5 content environment, 6 blocking time,
 * 7 analytics policy, 8 content hint mode, 9 A/B content cohort).
 */
class DebugMappedFlow<T>(
    private val setting: DebugSetting<T>,
    private val branch: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        @Suppress("UNCHECKED_CAST")
        setting.collect(ValueMapper(collector as FlowCollector<Any?>, branch))
    }
}
